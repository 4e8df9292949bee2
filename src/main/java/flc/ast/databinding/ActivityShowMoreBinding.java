/*
 * Views of a show-more screen: a back view and a list, set by ViewBinding from ids named like the
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityShowMoreBinding extends ViewBinding {

    public View ivBack;
    public RecyclerView rvMore;

    public ActivityShowMoreBinding(View root) {
        super(root);
    }
}
