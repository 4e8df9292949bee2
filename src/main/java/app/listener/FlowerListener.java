/*
 * Handles paged loading of FlowerActivity's list: refresh sets the page to 1, load-more increments
 * it, and both then call the activity's loadData. onResult uses the same activity-held page to
 * choose between replacing the adapter's list on page 1 and appending to it on later pages. It
 * also finishes the matching refresh or load-more animation.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;
import flc.ast.activity.FlowerActivity;

import java.util.List;

public final class FlowerListener implements OnRefreshLoadMoreListener, ResultCallback {

    public final FlowerActivity activity;

    public FlowerListener(FlowerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        FlowerActivity.setPage(activity, 1);
        FlowerActivity.loadData(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        FlowerActivity.setPage(activity, FlowerActivity.getPage(activity) + 1);
        FlowerActivity.loadData(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        List dataBeanList = (List) extra;
        if (success) {
            if (FlowerActivity.getPage(activity) == 1) {
                FlowerActivity.getFlowerAdapter(activity).setList(dataBeanList);
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                FlowerActivity.getFlowerAdapter(activity).addData(dataBeanList);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        } else {
            // Page 1 just ends the refresh, while a failed later page is decremented so the next
            // load-more retries it; for example, failing on page 2 sets page 1, and the retry asks
            // for 2.
            ToastUtils.showShort(msg);
            if (FlowerActivity.getPage(activity) == 1) {
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                FlowerActivity.setPage(activity, FlowerActivity.getPage(activity) - 1);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
