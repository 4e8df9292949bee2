package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Stand-in for the shrunk refresh footer: SmartRefreshLayout's classic footer.
 */
public class RefreshFooterView extends ClassicsFooter {

    public RefreshFooterView(Context context) {
        super(context);
    }
}
