/*
 * Tests posting questions and the 200-character counter on the release screen. The first test
 * posts two questions, and each release screen must close after its save toast. It then opens the
 * home screen, expects both questions in the list and taps the first. The detail screen is built
 * from the intent that the home screen started, and its fields are checked.
 */
package flc.ast;

import static flc.ast.GameTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.*;

import org.junit.*;
import org.robolectric.*;

public class QuestionTest extends AppTest {

    @Test
    public void postedQuestionsAreListedNewestFirstAndShown() {
        for (String question : new String[]{"绿萝怎么养", "月季叶子发黄怎么办"}) {
            ReleaseActivity release = Robolectric.setupActivity(ReleaseActivity.class);
            ((EditText) release.findViewById(R.id.etContent)).setText(question);
            release.findViewById(R.id.tvRelease).performClick();
            idle();
            assertEquals("保存成功", toast(0));
            assertTrue(release.isFinishing());
        }
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rvQuestion);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds the question posted last, so the detail screen must show the second
        // text.
        home.onItemClick((BaseQuickAdapter<?, ?>) list.getAdapter(), list, 0);
        // Building from the started intent hands the extras set by the home screen to the detail
        // screen.
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("月季叶子发黄怎么办", text(detail, R.id.tvTitle));
        assertEquals("月季叶子发黄怎么办", text(detail, R.id.tvContent));
        assertEquals("AAA", text(detail, R.id.tvName));
        // Both posts were made just before, so the time shows 1分钟前 and the answer count is 0.
        assertEquals("1分钟前", text(detail, R.id.tvTime));
        assertEquals("0回答", text(detail, R.id.tvAnswerCount));
        assertEquals(R.drawable.ic_avatar, QuestionDetailActivity.mImage);
    }

    @Test
    public void counterShowsWhatIsLeftOf200() {
        ReleaseActivity release = Robolectric.setupActivity(ReleaseActivity.class);
        EditText content = release.findViewById(R.id.etContent);
        content.setText("绿萝");
        // Two characters leave 198 of 200.
        assertEquals("还可输入198/200字", text(release, R.id.tvTextNum));
        // With 250 characters the counter shows 0, not a negative count, and a toast names the 200
        // limit.
        content.setText("草".repeat(250));
        assertEquals("还可输入0/200字", text(release, R.id.tvTextNum));
        assertEquals("最多只能输入200字", toast(0));
    }
}
