/*
 * Shows a paged list of resources in a RecyclerView inside a pull-to-refresh layout. Tapping an
 * item opens its URL in the base web view activity, with the item's name as the title. getData
 * requests 10 items, using the page field as the first parameter. MaintananceListener objects
 * receive both the response and the refresh and load-more events. The static accessors expose the
 * page counter, a fresh fetch and the adapter to code that holds this activity.
 */
package flc.ast.activity;

import app.listener.MaintananceListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MaintenanceAdapter;
import flc.ast.databinding.ActivityMainCollectionBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MaintananceActivity extends BaseAc<ActivityMainCollectionBinding> {

    private MaintenanceAdapter maintenanceAdapter;

    /**
     * Sent as the first createParamMap argument. It starts at 0 in initView and can be changed
     * only through setPage.
     */
    private int page;

    public static MaintenanceAdapter getMaintenanceAdapter(MaintananceActivity activity) {
        return activity.maintenanceAdapter;
    }

    private void getData() {
        String url = "http://api.vendor.example/api/tag/getTagResourceList/vHiLjzsKZRl";
        // Each request gets a new MaintananceListener, separate from the one registered for
        // refresh and load-more.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new MaintananceListener(this));
    }

    public static int getPage(MaintananceActivity activity) {
        return activity.page;
    }

    public static void setPage(MaintananceActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(MaintananceActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_main_collection;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The first request, made from initData, uses page 0 as it is.
        page = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvMaintenance.setLayoutManager(new LinearLayoutManager(mContext));
        maintenanceAdapter = new MaintenanceAdapter();
        mDataBinding.rvMaintenance.setAdapter(maintenanceAdapter);
        maintenanceAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new MaintananceListener(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled. Other clicks are not passed on to the base class.
        if (view.getId() == R.id.ivCollectionBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at the tapped position supplies both the URL to open and the title.
        StkResBean bean = maintenanceAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
