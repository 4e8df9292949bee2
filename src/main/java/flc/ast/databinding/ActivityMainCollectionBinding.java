/*
 * Holds the collection screen's views; the constructor fills only the back button, from the view
 * with id ivCollectionBack, and leaves the container, list and refresh layout unset.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityMainCollectionBinding extends ViewBinding {

    public ViewGroup event1Container;
    public View ivBack;
    public RecyclerView rvMaintenance;
    public SmartRefreshLayout refreshLayout;

    public ActivityMainCollectionBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivCollectionBack);
    }
}
