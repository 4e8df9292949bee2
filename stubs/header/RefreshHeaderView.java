package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Stand-in for the shrunk refresh header: SmartRefreshLayout's classic header.
 */
public class RefreshHeaderView extends ClassicsHeader {

    public RefreshHeaderView(Context context) {
        super(context);
    }
}
