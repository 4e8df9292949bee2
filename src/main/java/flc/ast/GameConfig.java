package flc.ast;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The guessing game's state shared by its screens: the chosen mode and that mode's levels.
 */
public final class GameConfig {

    public static final int modeEasy = 1;

    public static final int modeMiddle = 2;

    public static final int modeDifficult = 3;

    public static int mode;

    public static List<StkResBean> levelList = new ArrayList<>();
}
