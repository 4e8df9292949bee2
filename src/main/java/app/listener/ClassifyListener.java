package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;
import flc.ast.activity.ClassifyActivity;
import flc.ast.databinding.ActivityClassifyBinding;
import refresh.RefreshLoadMoreListener;

import java.util.List;

/**
 * Drives paging for the classify list. The page number lives in the activity, and this class only
 * reads and sets it.
 */
public final class ClassifyListener implements RefreshLoadMoreListener, ResultCallback {

    public final ClassifyActivity activity;

    public ClassifyListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so the result replaces the list.
        ClassifyActivity.setPage(activity, 1);
        ClassifyActivity.loadData(activity);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before loading, so onResult sees the page it asked for.
        ClassifyActivity.setPage(activity, ClassifyActivity.getPage(activity) + 1);
        ClassifyActivity.loadData(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object extra) {
        List dataBeanList = (List) extra;
        if (success) {
            // Page 1 replaces the adapter contents, and later pages append.
            if (ClassifyActivity.getPage(activity) == 1) {
                ClassifyActivity.getClassifyAdapter(activity).setList(dataBeanList);
                ((ActivityClassifyBinding) activity.mDataBinding).refreshLayout.k();
            } else {
                ClassifyActivity.getClassifyAdapter(activity).addData(dataBeanList);
                ((ActivityClassifyBinding) activity.mDataBinding).refreshLayout.i();
            }
        } else {
            ToastUtils.showShort(msg);
            // On failure the list is left as it was, but the refresh layout is still ended the
            // same way as on success.
            if (ClassifyActivity.getPage(activity) == 1) {
                ((ActivityClassifyBinding) activity.mDataBinding).refreshLayout.k();
            } else {
                ClassifyActivity.setPage(activity, ClassifyActivity.getPage(activity) - 1);
                ((ActivityClassifyBinding) activity.mDataBinding).refreshLayout.i();
            }
        }
    }
}
