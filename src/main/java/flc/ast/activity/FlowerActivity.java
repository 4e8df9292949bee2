/*
 * Shows flower pictures from a tag resource list, ten a page, in a three-column grid under a
 * pull-to-refresh layout. FlowerListener handles refresh and load-more, using the static accessors
 * to read the adapter, move the page counter and call loadData. Tapping a picture passes its URL
 * to PreviewActivity through a static field and opens that screen.
 */
package flc.ast.activity;

import app.listener.FlowerListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FlowerAdapter;
import flc.ast.databinding.ActivityFlowerBinding;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Paged grid of flowers; tapping one previews its picture.
 */
public class FlowerActivity extends BaseAc<ActivityFlowerBinding> {

    private FlowerAdapter flowerAdapter;

    /**
     * Zero-based page index sent with each request, reset to 0 in initView.
     */
    private int page;

    public static FlowerAdapter getFlowerAdapter(FlowerActivity activity) {
        return activity.flowerAdapter;
    }

    /**
     * Requests the current page with a page size of 10; FlowerListener receives the result.
     */
    private void getData() {
        String url = "http://api.vendor.example/api/tag/getTagResourceList/bN5sYh2LdVf";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new FlowerListener(this));
    }

    public static int getPage(FlowerActivity activity) {
        return activity.page;
    }

    public static void setPage(FlowerActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(FlowerActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_flower;
    }

    @Override
    public void initView() {
        page = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvFlower.setLayoutManager(new GridLayoutManager(mContext, 3));
        flowerAdapter = new FlowerAdapter();
        mDataBinding.rvFlower.setAdapter(flowerAdapter);
        flowerAdapter.setOnItemClickListener(this);

        // The automatic refresh fires later on the main looper, after the listener set below is
        // registered.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new FlowerListener(this));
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
        StkResBean bean = flowerAdapter.getItem(position);
        // PreviewActivity reads this static field, so it must be set before that screen starts.
        PreviewActivity.mUrl = bean.getUrl();
        startActivity(PreviewActivity.class);
    }
}
