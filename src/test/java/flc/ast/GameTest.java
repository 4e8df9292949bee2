package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import flc.ast.activity.*;
import flc.ast.bean.OptionBean;
import flc.ast.utils.LevelUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the easy mode's level list as LevelSelectActivity does. */
    private static ActivityController<LevelNumActivity> levelList() {
        LevelSelectActivity select = Robolectric.setupActivity(LevelSelectActivity.class);
        idle();
        select.findViewById(R.id.ivEasy).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        ActivityController<LevelNumActivity> controller = Robolectric.buildActivity(LevelNumActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static GamePageActivity game(int level) {
        levelList();
        GamePageActivity.currentLevel = level;
        return Robolectric.setupActivity(GamePageActivity.class);
    }

    private static void choose(GamePageActivity game, char c) {
        RecyclerView options = game.findViewById(R.id.rvOption);
        BaseQuickAdapter<OptionBean, ?> adapter = (BaseQuickAdapter<OptionBean, ?>) options.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getAnswer().equals("" + c) && !adapter.getItem(i).isSelected()) {
                game.onItemClick(adapter, options, i);
                return;
            }
        }
        fail("no option " + c);
    }

    private static String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void levelSelectOpensTheTappedMode() {
        LevelSelectActivity select = Robolectric.setupActivity(LevelSelectActivity.class);
        idle();
        assertEquals(3, LevelSelectActivity.mBean.size());
        select.findViewById(R.id.ivDifficult).performClick();
        assertEquals(".activity.LevelNumActivity", nextScreen(select));
        assertEquals("cJ4nHs6QyWu", LevelNumActivity.mHashId);
        assertEquals(GameConfig.modeDifficult, GameConfig.mode);
    }

    @Test
    public void levelListPagesLocksAndProgress() {
        ActivityController<LevelNumActivity> controller = levelList();
        LevelNumActivity levels = controller.get();
        assertEquals("第1/22关", text(levels, R.id.tvLevel));
        LinearLayout dots = levels.findViewById(R.id.llIndicator);
        assertEquals(2, dots.getChildCount());
        assertEquals(R.drawable.ic_dot_selected, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        new listener.BannerPageListener(0, levels, null, new ImageView[]{(ImageView) dots.getChildAt(0), (ImageView) dots.getChildAt(1)}).onPageSelected(1);
        assertEquals(R.drawable.ic_dot_selected, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_dot, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());

        RecyclerView pages = (RecyclerView) ((Banner) levels.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        ViewGroup page = (ViewGroup) pages.getLayoutManager().findViewByPosition(1);
        assertEquals(20, page.getChildCount());
        page.getChildAt(1).performClick();
        assertEquals("该关卡未解锁", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(levels));
        page.getChildAt(0).performClick();
        assertEquals(".activity.GamePageActivity", nextScreen(levels));
        assertEquals(0, GamePageActivity.currentLevel);

        LevelUtils.prefs.c(3, "key_rank_level_easy");
        controller.pause().resume();
        assertEquals("第3/22关", text(levels, R.id.tvLevel));
    }

    @Test
    public void rightAnswerUnlocksAndOpensTheNextLevel() {
        GamePageActivity game = game(0);
        assertEquals(15, ((RecyclerView) game.findViewById(R.id.rvOption)).getAdapter().getItemCount());
        for (char c : GameConfig.levelList.get(0).getName().toCharArray()) {
            choose(game, c);
        }
        assertEquals("回答正确", text(game, R.id.tvResult));
        assertEquals(2, LevelUtils.countEasy());
        assertEquals(1, LevelUtils.prefs.a.getInt("key_daily_challenge_easy", 0));
        assertEquals(".activity.GamePageActivity", nextScreen(game));
        assertEquals(1, GamePageActivity.currentLevel);
    }

    @Test
    public void wrongAnswerSaysSoAndASlotTapClearsIt() {
        GamePageActivity game = game(0);
        String name = GameConfig.levelList.get(0).getName();
        for (int i = 0; i < name.length(); i++) {
            choose(game, name.charAt(name.length() - 1 - i));
        }
        assertEquals("回答错误", text(game, R.id.tvResult));
        RecyclerView slots = game.findViewById(R.id.rvAnswer);
        game.onItemClick((BaseQuickAdapter<?, ?>) slots.getAdapter(), slots, 0);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.tvResult).getVisibility());
        assertEquals(1, LevelUtils.countEasy());
    }

    @Test
    public void hintsFillTheSlotsUntilFull() {
        GamePageActivity game = game(0);
        for (int i = 0; i < GameConfig.levelList.get(0).getName().length(); i++) {
            game.findViewById(R.id.ivTips).performClick();
        }
        assertEquals("回答正确", text(game, R.id.tvResult));
        game.findViewById(R.id.ivTips).performClick();
        assertEquals("答案已填满，无法提示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextPreviousAndLastLevelRules() {
        GamePageActivity game = game(0);
        shadowOf(game).getNextStartedActivity();
        game.findViewById(R.id.ivPrevious).performClick();
        assertEquals("已经到第一关了", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.ivNext).performClick();
        assertEquals("该关卡未解锁", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(game));

        LevelUtils.prefs.c(22, "key_rank_level_easy");
        GamePageActivity.currentLevel = 21;
        GamePageActivity last = Robolectric.setupActivity(GamePageActivity.class);
        for (int i = 0; i < GameConfig.levelList.get(21).getName().length(); i++) {
            last.findViewById(R.id.ivTips).performClick();
        }
        assertEquals("已经到最后一关了", ShadowToast.getTextOfLatestToast());
        assertEquals(21, GamePageActivity.currentLevel);
        assertNull(nextScreen(last));
        last.findViewById(R.id.ivPrevious).performClick();
        assertEquals(20, GamePageActivity.currentLevel);
    }

    @Test
    public void backClosesEveryGamePage() {
        GamePageActivity first = game(0);
        GamePageActivity second = Robolectric.setupActivity(GamePageActivity.class);
        second.findViewById(R.id.ivGameBack).performClick();
        assertTrue(first.isFinishing() && second.isFinishing());
    }
}
