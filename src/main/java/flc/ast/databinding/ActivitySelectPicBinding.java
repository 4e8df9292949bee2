/*
 * Views of a picture picker: back and confirm views, the selected-count text and the media and
 * chosen lists, set from ids named like the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectPicBinding extends ViewBinding {

    public View ivBack, tvConfirm;
    public TextView tvSelectedCount;
    public RecyclerView rvMedia, rvSelected;

    public ActivitySelectPicBinding(View root) {
        super(root);
    }
}
