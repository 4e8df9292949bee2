/*
 * Views of a classify screen: a back view, a RecyclerView and a StkRefreshLayout, each set by
 * ViewBinding from the id named like its field.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import refresh.StkRefreshLayout;

public class ActivityClassifyBinding extends ViewBinding {

    public View ivBack;
    public RecyclerView rvClassify;
    public StkRefreshLayout refreshLayout;

    public ActivityClassifyBinding(View root) {
        super(root);
    }
}
