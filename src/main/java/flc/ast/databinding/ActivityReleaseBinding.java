/*
 * Views of a posting screen: back and release views, the text box and tvTextNum, each set from the
 * id named like its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ActivityReleaseBinding extends ViewBinding {

    public View ivBack, tvRelease;
    public EditText etContent;
    public TextView tvTextNum;

    public ActivityReleaseBinding(View root) {
        super(root);
    }
}
