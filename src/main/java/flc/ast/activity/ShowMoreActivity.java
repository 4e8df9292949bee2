/*
 * Builds one list for the mode in type. Type 0 gets a one-column ClassifyAdapter, and any other
 * value gets a three-column FlowerAdapter. Only that one adapter is created, so the other field
 * stays null. initData makes one request for the matching tag, and ShowMoreResultListener, which
 * is given the same type, reaches the adapters through the static getters. A tapped category opens
 * in a web view, and a tapped flower goes to PreviewActivity.
 */
package flc.ast.activity;

import app.listener.ShowMoreResultListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.FlowerAdapter;
import flc.ast.databinding.ActivityShowMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * All categories (type 0) or all flowers (any other type) in one list. type must be set before
 * this screen starts.
 */
public class ShowMoreActivity extends BaseAc<ActivityShowMoreBinding> {

    /**
     * Static, so it keeps the last value HomeActivity set; it is read in both initView and
     * initData.
     */
    public static int type;

    private ClassifyAdapter classifyAdapter;

    private FlowerAdapter flowerAdapter;

    public static ClassifyAdapter getClassifyAdapter(ShowMoreActivity activity) {
        return activity.classifyAdapter;
    }

    public static FlowerAdapter getFlowerAdapter(ShowMoreActivity activity) {
        return activity.flowerAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_show_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        if (type == 0) {
            classifyAdapter = new ClassifyAdapter();
            mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
            mDataBinding.rvMore.setAdapter(classifyAdapter);
            classifyAdapter.setOnItemClickListener(this);
        } else {
            flowerAdapter = new FlowerAdapter();
            mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 3));
            mDataBinding.rvMore.setAdapter(flowerAdapter);
            flowerAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // The tag at the end is chosen by the same type test as in initView, so the list and its
        // data match.
        String url = "http://api.vendor.example/api/tag/getTagResourceList/" + (type == 0 ? "kTq3Zp8WxRc" : "bN5sYh2LdVf");
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 100), new ShowMoreResultListener(this, type));
    }

    @Override
    public void onClick(View view) {
        // This override bypasses onClickCallback; only the back button is handled.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean bean = (StkResBean) adapter.getItem(position);
        // This compares by reference. When type is not 0, classifyAdapter is null, so flower taps
        // take the else branch.
        if (adapter == classifyAdapter) {
            BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
        } else {
            PreviewActivity.mUrl = bean.getUrl();
            startActivity(PreviewActivity.class);
        }
    }
}
