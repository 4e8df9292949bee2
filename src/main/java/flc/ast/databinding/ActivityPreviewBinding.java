/*
 * Views of a picture preview: back and save views and the image, set from ids named like the
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

public class ActivityPreviewBinding extends ViewBinding {

    public View ivBack, tvSave;
    public ImageView ivPreview;

    public ActivityPreviewBinding(View root) {
        super(root);
    }
}
