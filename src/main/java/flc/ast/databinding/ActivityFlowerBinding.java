/*
 * Holds the flower screen's back button, grid and refresh layout; the constructor only passes the
 * root view on.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFlowerBinding extends ViewBinding {

    public View ivBack;
    public RecyclerView rvFlower;
    public SmartRefreshLayout refreshLayout;

    public ActivityFlowerBinding(View root) {
        super(root);
    }
}
