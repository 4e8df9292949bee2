/*
 * Delivers a single load result to ShowMoreActivity: type 0 sends the list to the classify
 * adapter, and any other type sends it to the flower adapter.
 */
package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;
import flc.ast.activity.ShowMoreActivity;

import java.util.List;

public final class ShowMoreResultListener implements ResultCallback {
    public final int type;
    public final ShowMoreActivity activity;

    public ShowMoreResultListener(ShowMoreActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        // In both branches, success replaces the adapter's whole list, while failure only toasts
        // msg and leaves the shown items unchanged.
        switch (type) {
            case 0:
                List classifyList = (List) extra;
                if (success) {
                    ShowMoreActivity.getClassifyAdapter(activity).setList(classifyList);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            default:
                List flowerList = (List) extra;
                if (success) {
                    ShowMoreActivity.getFlowerAdapter(activity).setList(flowerList);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
