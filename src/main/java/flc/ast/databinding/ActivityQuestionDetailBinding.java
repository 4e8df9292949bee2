/*
 * Views of a question's detail, set by ViewBinding from ids named like the fields, except ivBack,
 * which the ivDetailBack view replaces after the reflective pass in super().
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityQuestionDetailBinding extends ViewBinding {

    public ViewGroup event1Container, event5Container;
    public View ivBack;
    public ImageView ivImage;
    public TextView tvName, tvTime, tvTitle, tvContent, tvAnswerCount;
    public RecyclerView rvAnswer;

    public ActivityQuestionDetailBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivDetailBack);
    }
}
