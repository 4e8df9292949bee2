/*
 * Pages MaintananceActivity's list through the refresh layout: pulling down resets the page to 1,
 * scrolling to the end increments it, and each then calls the activity's loadData. onResult gets
 * the outcome back. Because the page counter is stored on the activity, onResult compares it with
 * 1 to decide whether results replace the adapter's data or are appended, and which animation to
 * stop.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;
import flc.ast.activity.MaintananceActivity;

import java.util.List;

public final class MaintananceListener implements OnRefreshLoadMoreListener, ResultCallback {

    public final MaintananceActivity activity;

    public MaintananceListener(MaintananceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MaintananceActivity.setPage(activity, 1);
        MaintananceActivity.loadData(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MaintananceActivity.setPage(activity, MaintananceActivity.getPage(activity) + 1);
        MaintananceActivity.loadData(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        List dataBeanList = (List) extra;
        if (success) {
            if (MaintananceActivity.getPage(activity) == 1) {
                MaintananceActivity.getMaintenanceAdapter(activity).setList(dataBeanList);
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                MaintananceActivity.getMaintenanceAdapter(activity).addData(dataBeanList);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        } else {
            ToastUtils.showShort(msg);
            if (MaintananceActivity.getPage(activity) == 1) {
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                // Undoing the increment from onLoadMore keeps the counter on the last page that
                // loaded; for example, a failure on page 4 resets it to 3.
                MaintananceActivity.setPage(activity, MaintananceActivity.getPage(activity) - 1);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
