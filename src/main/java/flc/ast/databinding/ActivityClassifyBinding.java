/*
 * Holds the category screen's back button, list and refresh layout; the constructor only passes
 * the root view on.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityClassifyBinding extends ViewBinding {

    public View ivBack;
    public RecyclerView rvClassify;
    public SmartRefreshLayout refreshLayout;

    public ActivityClassifyBinding(View root) {
        super(root);
    }
}
