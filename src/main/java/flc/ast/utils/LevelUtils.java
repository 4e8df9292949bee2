package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stored progress and lists. prefs holds the unlocked level count of each mode (1 until a level is
 * unlocked) and the daily counters; preferences holds the saved questions and diary entries.
 */
public final class LevelUtils {

    public static final SPUtils prefs = SPUtils.getInstance("level");

    public static final SPUtils preferences = SPUtils.getInstance("data");

    public static int countEasy() {
        return prefs.getInt("key_rank_level_easy", 1);
    }

    public static int countMiddle() {
        return prefs.getInt("key_rank_level_middle", 1);
    }

    public static int countDifficult() {
        return prefs.getInt("key_rank_level_difficult", 1);
    }
}
