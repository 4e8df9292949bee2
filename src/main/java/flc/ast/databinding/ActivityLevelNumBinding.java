/*
 * Views of the level list, set by ViewBinding from ids named like the fields, except ivBack.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

import flc.ast.R;

public class ActivityLevelNumBinding extends ViewBinding {

    public ViewGroup event1Container, event5Container;
    public View ivBack;
    public TextView tvLevel;
    public Banner banner;
    public LinearLayout llIndicator;

    public ActivityLevelNumBinding(View root) {
        super(root);
        // This runs after the reflective pass, so the ivLevelNumBack view replaces that pass's
        // result.
        ivBack = root.findViewById(R.id.ivLevelNumBack);
    }
}
