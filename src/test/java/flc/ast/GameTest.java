/*
 * Drives the guessing game end to end. levelList opens LevelSelectActivity, waits for its three
 * tags, picks easy and builds the LevelNumActivity it started; game opens a level on top of that.
 * The tests check each difficulty's need for a tag, banner paging and locks, answering through
 * options and slots, hints, the first and last levels, and that back closes every game page.
 * Progress is read from LevelUtils.prefs, which AppTest clears before each test.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import flc.ast.activity.*;
import flc.ast.bean.OptionBean;
import flc.ast.utils.LevelUtils;

import java.util.stream.Collectors;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

public class GameTest extends AppTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Short class names are relative to the app package, hence the ".activity." prefix; null
        // means nothing was started.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** The easy mode's level list, opened from LevelSelectActivity. */
    private static ActivityController<LevelNumActivity> levelList() {
        LevelSelectActivity select = Robolectric.setupActivity(LevelSelectActivity.class);
        idle();
        assertEquals(3, LevelSelectActivity.mBean.size());
        select.findViewById(R.id.ivEasy).performClick();
        assertEquals("fG7kPw3NzQa", LevelNumActivity.mHashId);
        ActivityController<LevelNumActivity> controller = Robolectric.buildActivity(LevelNumActivity.class, shadowOf(select).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    @Test
    public void difficultyWithoutItsTagDoesNothing() {
        LevelSelectActivity select = Robolectric.setupActivity(LevelSelectActivity.class);
        // Keeping only two tags leaves difficult without one, so its button starts nothing while
        // middle still opens the list.
        LevelSelectActivity.setLevelBean(select, LevelSelectActivity.mBean.subList(0, 2));
        select.findViewById(R.id.ivDifficult).performClick();
        assertNull(next(select));
        select.findViewById(R.id.ivMiddle).performClick();
        assertEquals(".activity.LevelNumActivity", next(select));
    }

    private static GamePageActivity game(int level) {
        levelList();
        GamePageActivity.currentLevel = level;
        return Robolectric.setupActivity(GamePageActivity.class);
    }

    private static void tap(GamePageActivity game, int id, int times) {
        for (int i = 0; i < times; i++) {
            game.findViewById(id).performClick();
        }
    }

    @Test
    public void levelListPagesLocksAndProgress() {
        ActivityController<LevelNumActivity> controller = levelList();
        LevelNumActivity levels = controller.get();
        // One level unlocked out of the 22 loaded.
        assertEquals("第1/22关", text(levels, R.id.tvLevel));
        ViewGroup dots = levels.findViewById(R.id.llIndicator);
        // 22 levels make two banner pages, hence two indicator dots.
        assertEquals(2, dots.getChildCount());
        Banner banner = levels.findViewById(R.id.banner);
        banner.setCurrentItem(2, true);
        idle();
        // Banner item 2 selects the second dot; item 1 then goes back to the first page.
        assertEquals(R.drawable.ic_dot, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_dot_selected, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        banner.setCurrentItem(1, true);
        idle();

        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ViewGroup page = (ViewGroup) pages.getLayoutManager().findViewByPosition(1);
        // The first page holds 20 cells; with one level unlocked only cell 0 is open, so cell 1
        // toasts and starts nothing.
        assertEquals(20, page.getChildCount());
        page.getChildAt(1).performClick();
        assertEquals("该关卡未解锁", toast(0));
        assertNull(next(levels));
        page.getChildAt(0).performClick();
        assertEquals(".activity.GamePageActivity", next(levels));

        LevelUtils.prefs.put("key_rank_level_easy", 3);
        // Pausing and resuming makes the screen read the stored count again.
        controller.pause().resume();
        assertEquals("第3/22关", text(levels, R.id.tvLevel));
    }

    private static void answer(GamePageActivity game, String word) {
        BaseQuickAdapter<OptionBean, ?> options = (BaseQuickAdapter<OptionBean, ?>) ((RecyclerView) game.findViewById(R.id.rvOption)).getAdapter();
        for (char c : word.toCharArray()) {
            // Finds each character's index among the options and taps it, so the word must be made
            // of shown options.
            game.onItemClick(options, game.findViewById(R.id.rvOption), options.getData().stream().map(OptionBean::getAnswer).collect(Collectors.toList()).indexOf("" + c));
        }
    }

    @Test
    public void optionsFillSlotsAndAreJudged() {
        GamePageActivity game = game(0);
        RecyclerView options = game.findViewById(R.id.rvOption), slots = game.findViewById(R.id.rvAnswer);
        assertEquals(15, ((BaseQuickAdapter<OptionBean, ?>) options.getAdapter()).getData().stream().map(OptionBean::getAnswer).distinct().count());
        String name = GameConfig.levelList.get(0).getName();
        answer(game, new StringBuilder(name).reverse().toString());
        assertEquals("回答错误", text(game, R.id.tvResult));
        // Tapping each filled slot empties it, which hides the verdict again.
        for (int i = 0; i < name.length(); i++) {
            game.onItemClick((BaseQuickAdapter<?, ?>) slots.getAdapter(), slots, i);
        }
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tvResult).getVisibility());
        answer(game, name);
        assertEquals("回答正确", text(game, R.id.tvResult));
        // A correct answer unlocks the next level, counts one easy daily challenge and starts the
        // following level, index 1.
        assertEquals(2, LevelUtils.countEasy());
        assertEquals(1, LevelUtils.prefs.getInt("key_daily_challenge_easy", 0));
        assertEquals(".activity.GamePageActivity", next(game));
        assertEquals(1, GamePageActivity.currentLevel);
    }

    @Test
    public void hintsPreviousNextAndTheLastLevel() {
        GamePageActivity game = game(0);
        // On the first level, previous only toasts; next toasts because level 2 is still locked,
        // and nothing starts.
        tap(game, R.id.ivPrevious, 1);
        assertEquals("已经到第一关了", toast(0));
        tap(game, R.id.ivNext, 1);
        assertEquals("该关卡未解锁", toast(0));
        assertNull(next(game));

        // Unlocking all 22 and opening index 21 tests the end: one hint per letter completes the
        // answer, which is judged correct, but no next level starts.
        LevelUtils.prefs.put("key_rank_level_easy", 22);
        GamePageActivity.currentLevel = 21;
        GamePageActivity last = Robolectric.setupActivity(GamePageActivity.class);
        tap(last, R.id.ivTips, GameConfig.levelList.get(21).getName().length());
        assertEquals("回答正确", text(last, R.id.tvResult));
        assertEquals("已经到最后一关了", toast(0));
        assertNull(next(last));
        // A hint on a full answer is refused; its message is the second latest toast.
        tap(last, R.id.ivTips, 1);
        assertEquals("答案已填满，无法提示", toast(1));
        // Previous still works from the last level, moving to index 20.
        tap(last, R.id.ivPrevious, 1);
        assertEquals(20, GamePageActivity.currentLevel);
    }

    @Test
    public void backClosesEveryGamePage() {
        GamePageActivity first = game(0);
        GamePageActivity second = Robolectric.setupActivity(GamePageActivity.class);
        // Back on the upper page finishes both pages, not just the one tapped.
        second.findViewById(R.id.ivGameBack).performClick();
        assertTrue(first.isFinishing() && second.isFinishing());
    }
}
