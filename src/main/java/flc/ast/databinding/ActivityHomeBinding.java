/*
 * Views of the home screen: eight entry views and the question list, each set from the id named
 * like its field.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityHomeBinding extends ViewBinding {

    public View tvGuess, tvCare, tvClassify, tvFlower, tvMoreClassify, tvMoreFlower, tvDiary, tvAsk;
    public RecyclerView rvQuestion;

    public ActivityHomeBinding(View root) {
        super(root);
    }
}
