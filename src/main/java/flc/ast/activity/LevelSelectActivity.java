/*
 * Lets the player choose easy, middle or difficult mode. initData requests the child tags and
 * passes the response to a ResourceCallback, and setLevelBean lets code that holds this activity
 * supply the list. Each mode button maps to index 0, 1 or 2 of that list. The button sets the tag
 * id and the mode, then opens LevelNumActivity.
 */
package flc.ast.activity;

import callback.ResourceCallback;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.GameConfig;
import flc.ast.R;
import flc.ast.databinding.ActivityLevelSelectBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class LevelSelectActivity extends BaseAc<ActivityLevelSelectBinding> {

    private List<StkTagResBean> mLevelBean;

    public static List<StkTagResBean> mBean;

    /**
     * Replaces the list outright, so the size checks in onClickCallback see whichever list was
     * supplied last.
     */
    public static void setLevelBean(LevelSelectActivity activity, List<StkTagResBean> mLevelBean) {
        activity.mLevelBean = mLevelBean;
    }

    private void gameData() {
        String url = "http://api.vendor.example/api/tag/getChildTagList/aMYv8b8a81n";
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(1, 3), new ResourceCallback(this, 9));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_level_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The list starts empty, so every mode button is ignored until a list is supplied.
        mLevelBean = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEasy.setOnClickListener(this);
        mDataBinding.ivMiddle.setOnClickListener(this);
        mDataBinding.ivDifficult.setOnClickListener(this);
    }

    @Override
    public void initData() {
        gameData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLevelSelectBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // A button does nothing until the callback has filled its entry of mLevelBean. mHashId
        // and the mode are set before starting LevelNumActivity because it reads both.
        if (viewId == R.id.ivEasy && mLevelBean.size() > 0) {
            LevelNumActivity.mHashId = mLevelBean.get(0).getHashid();
            GameConfig.mode = GameConfig.modeEasy;
            startActivity(LevelNumActivity.class);
        } else if (viewId == R.id.ivMiddle && mLevelBean.size() > 1) {
            LevelNumActivity.mHashId = mLevelBean.get(1).getHashid();
            GameConfig.mode = GameConfig.modeMiddle;
            startActivity(LevelNumActivity.class);
        } else if (viewId == R.id.ivDifficult && mLevelBean.size() > 2) {
            LevelNumActivity.mHashId = mLevelBean.get(2).getHashid();
            GameConfig.mode = GameConfig.modeDifficult;
            startActivity(LevelNumActivity.class);
        }
    }
}
