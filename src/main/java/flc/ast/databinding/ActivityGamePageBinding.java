/*
 * Views of the game page, each set by ViewBinding from the id named like its field, except ivBack.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityGamePageBinding extends ViewBinding {

    public ViewGroup event1Container, event5Container;
    public View ivBack, ivTips, ivNext, ivPrevious;
    public TextView tvLevel, tvResult;
    public ImageView ivImage;
    public RecyclerView rvAnswer, rvOption;

    public ActivityGamePageBinding(View root) {
        super(root);
        // This runs after super() returns, so the ivGameBack view replaces whatever the name-based
        // pass set.
        ivBack = root.findViewById(R.id.ivGameBack);
    }
}
