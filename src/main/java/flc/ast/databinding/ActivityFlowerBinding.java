/*
 * Views of a flower screen: a back view, a RecyclerView and a StkRefreshLayout, each set by
 * ViewBinding from the id named like its field.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import refresh.StkRefreshLayout;

public class ActivityFlowerBinding extends ViewBinding {

    public View ivBack;
    public RecyclerView rvFlower;
    public StkRefreshLayout refreshLayout;

    public ActivityFlowerBinding(View root) {
        super(root);
    }
}
