package refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for the shrunk SmartRefreshLayout names, handing on to SmartRefreshLayout: k ends a
 * refresh, i ends a load, h starts a refresh, and u, t, s set the header, footer and listener.
 */
public class StkRefreshLayout extends SmartRefreshLayout {

    public StkRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void k() {
        finishRefresh();
    }

    public void i() {
        finishLoadMore();
    }

    public void h() {
        autoRefresh();
    }

    public void u(RefreshHeader header) {
        setRefreshHeader(header);
    }

    public void t(RefreshFooter footer) {
        setRefreshFooter(footer);
    }

    public void s(RefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                listener.onLoadMore();
            }
        });
    }
}
