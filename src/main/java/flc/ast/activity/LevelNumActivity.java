/*
 * Shows the levels of the chosen mode as a horizontal banner with its own row of indicator dots
 * and a progress label. initData requests the resources for the tag in the static mHashId and
 * passes the response to a ResourceCallback. The static accessors let code that holds this
 * activity read or replace its private fields and trigger the label and banner refresh. onResume
 * recomputes the label and rebuilds the banner each time the screen returns, so progress made in
 * the game is shown.
 */
package flc.ast.activity;

import listener.BannerPageListener;
import callback.ResourceCallback;

import model.NumBean;

import android.view.View;
import android.widget.ImageView;

import banner.BannerClickListener;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.BaseAc;
import flc.ast.GameConfig;
import flc.ast.R;
import flc.ast.adapter.LevelNumAdapter;
import flc.ast.databinding.ActivityLevelNumBinding;
import flc.ast.utils.LevelUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class LevelNumActivity extends BaseAc<ActivityLevelNumBinding> {

    /**
     * The tag id appended to the request URL. LevelSelectActivity sets it just before starting
     * this screen.
     */
    public static String mHashId;

    private int totalLevel;

    private int currentLevel;

    private int pageSize = 20;

    private int totalPage;

    private int page;

    private List<NumBean> numBeanList;

    public static List<NumBean> getNumBeanList(LevelNumActivity activity) {
        return activity.numBeanList;
    }

    private void getData() {
        String url = "http://api.vendor.example/api/tag/getTagResourceList/" + mHashId;
        // Unlike MaintananceActivity, which passes its page counter, this request uses fixed
        // arguments.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 100), new ResourceCallback(this, 8));
    }

    /**
     * Reads the count for the current mode from LevelUtils. A mode matching none of the three
     * leaves the count at 0.
     */
    private void refreshLevel() {
        int levels = 0;
        if (GameConfig.mode == GameConfig.modeEasy) {
            levels = LevelUtils.countEasy();
        } else if (GameConfig.mode == GameConfig.modeMiddle) {
            levels = LevelUtils.countMiddle();
        } else if (GameConfig.mode == GameConfig.modeDifficult) {
            levels = LevelUtils.countDifficult();
        }
        // Example: a count of 3 with totalLevel 20 shows 第3/20关.
        mDataBinding.tvLevel.setText("第" + levels + "/" + totalLevel + "关");
    }

    public static int getPageSize(LevelNumActivity activity) {
        return activity.pageSize;
    }

    public static int getTotalLevel(LevelNumActivity activity) {
        return activity.totalLevel;
    }

    public static int getTotalPage(LevelNumActivity activity) {
        return activity.totalPage;
    }

    public static void setNumBeanList(LevelNumActivity activity, ArrayList<NumBean> numBeanList) {
        activity.numBeanList = numBeanList;
    }

    public static void setTotalLevel(LevelNumActivity activity, int totalLevel) {
        activity.totalLevel = totalLevel;
    }

    public static void setTotalPage(LevelNumActivity activity, int totalPage) {
        activity.totalPage = totalPage;
    }

    public static void refreshLevel(LevelNumActivity activity) {
        activity.refreshLevel();
    }

    public static void setBanner(LevelNumActivity activity, List<NumBean> list) {
        activity.setBannerControl(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_level_num;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The list starts empty, so a banner built before any data arrives has no pages and no
        // dots.
        numBeanList = new ArrayList<>();
        page = 1;
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLevelNumBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLevel();
        // The banner is rebuilt from numBeanList each time, so it picks up a list supplied through
        // setNumBeanList since the last build.
        setBannerControl(numBeanList);
    }

    /**
     * Installs a fresh adapter over the given list. It then replaces the indicator dots with one
     * dot per item, the first drawn as selected, and hands the list and the dots array to the
     * page-change listener.
     */
    private void setBannerControl(List<NumBean> numBeans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new LevelNumAdapter(numBeans))
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new BannerClickListener());
        // Clearing the row first keeps the number of dots equal to the number of items across
        // repeated calls from onResume.
        mDataBinding.llIndicator.removeAllViews();
        //添加指示点
        ImageView[] dots = new ImageView[numBeans.size()];
        for (int i = 0; i < numBeans.size(); i++) {
            ImageView dot = new ImageView(mContext);
            dots[i] = dot;
            if (i == 0) {
                dots[i].setImageResource(R.drawable.ic_dot_selected);
            } else {
                dots[i].setImageResource(R.drawable.ic_dot);
            }
            dots[i].setPadding(8, 8, 8, 8);
            mDataBinding.llIndicator.addView(dots[i]);
        }
        // The listener starts at position 0, which matches the dot drawn as selected above.
        mDataBinding.banner.addOnPageChangeListener(new BannerPageListener(0, this, numBeans, dots));
    }
}
