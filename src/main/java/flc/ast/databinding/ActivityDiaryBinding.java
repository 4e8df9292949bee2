/*
 * Views of a diary screen: back, add and save views, the text box and three picture slots, each
 * set from the id named like its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class ActivityDiaryBinding extends ViewBinding {

    public View ivBack, tvAdd, tvSave;
    public EditText etContent;
    public ImageView ivPic1, ivPic2, ivPic3;

    public ActivityDiaryBinding(View root) {
        super(root);
    }
}
