/*
 * Views for choosing a difficulty, set from ids named like the fields, except ivBack, which is
 * taken from ivLevelSelectBack after the reflective pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;

public class ActivityLevelSelectBinding extends ViewBinding {

    public ViewGroup event1Container, event5Container;
    public View ivBack, ivEasy, ivMiddle, ivDifficult;

    public ActivityLevelSelectBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivLevelSelectBack);
    }
}
