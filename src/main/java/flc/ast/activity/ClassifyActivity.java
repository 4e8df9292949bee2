/*
 * Shows plant categories from a tag resource list, ten a page, in a pull-to-refresh list.
 * ClassifyListener handles both refresh and load-more, reaching the adapter and page counter
 * through the static accessors to move the page and call loadData again. Tapping a row opens that
 * resource's URL in a web view titled with its name.
 */
package flc.ast.activity;

import app.listener.ClassifyListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.ActivityClassifyBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * Paged list of plant categories; tapping one opens its URL in a web view.
 */
public class ClassifyActivity extends BaseAc<ActivityClassifyBinding> {

    private ClassifyAdapter classifyAdapter;

    /**
     * Zero-based page index sent with each request; initView resets it to 0 before the first load.
     */
    private int page;

    /**
     * Static accessors let the listener, in another package, read and change this screen's private
     * state.
     */
    public static ClassifyAdapter getClassifyAdapter(ClassifyActivity activity) {
        return activity.classifyAdapter;
    }

    /**
     * Sends the current page with a page size of 10; the result goes to ClassifyListener.
     */
    private void getData() {
        String url = "http://api.vendor.example/api/tag/getTagResourceList/kTq3Zp8WxRc";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new ClassifyListener(this));
    }

    public static int getPage(ClassifyActivity activity) {
        return activity.page;
    }

    public static void setPage(ClassifyActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(ClassifyActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        page = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        classifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(this);

        // The automatic refresh runs later on the main looper, so the listener set below is in
        // place when it fires.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new ClassifyListener(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean bean = classifyAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
