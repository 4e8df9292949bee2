package flc.ast.utils;

import com.blankj.utilcode.util.y_2;

/**
 * Stored progress and lists. prefs holds the unlocked level count of each mode (1 until a level is
 * unlocked) and the daily counters; preferences holds the saved questions and diary entries.
 */
public final class LevelUtils {

    public static final y_2 prefs = new y_2("level");

    public static final y_2 preferences = new y_2("data");

    public static int countEasy() {
        return prefs.a.getInt("key_rank_level_easy", 1);
    }

    public static int countMiddle() {
        return prefs.a.getInt("key_rank_level_middle", 1);
    }

    public static int countDifficult() {
        return prefs.a.getInt("key_rank_level_difficult", 1);
    }
}
