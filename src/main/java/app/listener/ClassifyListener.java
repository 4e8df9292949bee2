/*
 * Drives paged loading for ClassifyActivity's list: pull-to-refresh resets the page to 1 and
 * load-more advances it, each then calling the activity's loadData. onResult gets the outcome
 * back. The page counter lives on the activity and is shared by both gestures and the result
 * handler. onResult reads it to decide whether to replace or append, and which refresh-layout
 * animation to finish.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;
import flc.ast.activity.ClassifyActivity;

import java.util.List;

public final class ClassifyListener implements OnRefreshLoadMoreListener, ResultCallback {

    public final ClassifyActivity activity;

    public ClassifyListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ClassifyActivity.setPage(activity, 1);
        ClassifyActivity.loadData(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before loadData is called, so the load runs with the new page number.
        ClassifyActivity.setPage(activity, ClassifyActivity.getPage(activity) + 1);
        ClassifyActivity.loadData(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        List dataBeanList = (List) extra;
        if (success) {
            if (ClassifyActivity.getPage(activity) == 1) {
                ClassifyActivity.getClassifyAdapter(activity).setList(dataBeanList);
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                ClassifyActivity.getClassifyAdapter(activity).addData(dataBeanList);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        } else {
            ToastUtils.showShort(msg);
            if (ClassifyActivity.getPage(activity) == 1) {
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                // A failed load-more rolls the page back so the next attempt requests the same
                // page again; for example, a failure on page 3 leaves page 2, and the next
                // load-more asks for 3 again.
                ClassifyActivity.setPage(activity, ClassifyActivity.getPage(activity) - 1);
                activity.mDataBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
