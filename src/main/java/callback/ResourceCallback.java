/*
 * Takes a finished request's result and updates screens through static state. On failure it only
 * shows the message. For type 8 the list becomes GameConfig.levelList, its size goes to both
 * LevelNumActivity and GamePageActivity.totalLevel, and it is cut into one NumBean per banner page
 * before the banner is rebuilt. For type 9 the list goes to LevelSelectActivity.mBean and then to
 * that screen. The activity is cast to the class that matches the type without a check.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.GameConfig;
import flc.ast.activity.GamePageActivity;
import flc.ast.activity.LevelNumActivity;
import flc.ast.activity.LevelSelectActivity;

import java.util.ArrayList;
import java.util.List;

import model.NumBean;

/**
 * Results of the game's requests: type 8 is LevelNumActivity's levels, type 9 LevelSelectActivity's
 * tags. A failure shows its message.
 */
public final class ResourceCallback implements ResultCallback {

    public final Object activity;

    public final int type;

    public ResourceCallback(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        if (!success) {
            ToastUtils.showShort(msg);
        } else if (type == 8) {
            LevelNumActivity levelNum = (LevelNumActivity) activity;
            GameConfig.levelList = (List) extra;
            int total = GameConfig.levelList.size();
            int pageSize = LevelNumActivity.getPageSize(levelNum);
            LevelNumActivity.setTotalLevel(levelNum, total);
            GamePageActivity.totalLevel = total;
            // Ceiling division: 22 levels with a page size of 20 give (22 + 19) / 20 = 2 pages.
            LevelNumActivity.setTotalPage(levelNum, (total + pageSize - 1) / pageSize);
            ArrayList<NumBean> numBeans = new ArrayList<>();
            for (int page = 0; page < LevelNumActivity.getTotalPage(levelNum); page++) {
                // Each bean holds the first index and the count of its page; for 22 levels and
                // size 20, page 1 is NumBean(20, min(20, 2)), so the last page holds only the
                // remainder.
                numBeans.add(new NumBean(page * pageSize, Math.min(pageSize, total - page * pageSize)));
            }
            LevelNumActivity.setNumBeanList(levelNum, numBeans);
            LevelNumActivity.setBanner(levelNum, numBeans);
            LevelNumActivity.refreshLevel(levelNum);
        } else if (type == 9) {
            LevelSelectActivity.mBean = (List) extra;
            LevelSelectActivity.setLevelBean((LevelSelectActivity) activity, LevelSelectActivity.mBean);
        }
    }
}
