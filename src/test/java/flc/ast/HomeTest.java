/*
 * Taps each of the home screen's eight entries in turn and checks which screen each starts. The
 * two more entries both open ShowMoreActivity, and the last of them, tvMoreFlower, leaves
 * ShowMoreActivity.type at 1.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import flc.ast.activity.*;

import org.junit.*;
import org.robolectric.*;

public class HomeTest extends AppTest {

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        int[] ids = {R.id.tvGuess, R.id.tvCare, R.id.tvClassify, R.id.tvFlower, R.id.tvMoreClassify, R.id.tvMoreFlower, R.id.tvDiary, R.id.tvAsk};
        Class<?>[] screens = {LevelSelectActivity.class, MaintananceActivity.class, ClassifyActivity.class, FlowerActivity.class,
                ShowMoreActivity.class, ShowMoreActivity.class, DiaryActivity.class, ReleaseActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(1, ShowMoreActivity.type);
    }
}
