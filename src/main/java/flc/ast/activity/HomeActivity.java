/*
 * Acts as the hub: eight text entries each start a screen, and the two "more" entries share
 * ShowMoreActivity, telling it which list to show through a static type. The question list is
 * refilled from the data preferences on every resume. Tapping a question copies its fields into
 * QuestionDetailActivity's static fields before opening it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.QuestionAdapter;
import flc.ast.bean.QuestionBean;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.utils.LevelUtils;

/**
 * The start: one entry a screen, and below them the posted questions, newest first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private QuestionAdapter questionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // One click listener serves all eight entries; onClickCallback tells them apart by view
        // id.
        for (View entry : new View[]{mDataBinding.tvGuess, mDataBinding.tvCare, mDataBinding.tvClassify, mDataBinding.tvFlower,
                mDataBinding.tvMoreClassify, mDataBinding.tvMoreFlower, mDataBinding.tvDiary, mDataBinding.tvAsk}) {
            entry.setOnClickListener(this);
        }
        mDataBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        questionAdapter = new QuestionAdapter();
        mDataBinding.rvQuestion.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(this);
    }

    /**
     * Nothing to load here, since onResume fills the list.
     */
    @Override
    public void initData() {

    }

    /**
     * The questions are read again each time the screen shows, so one just posted is listed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The "[]" default gives an empty list when no question has been posted yet.
        questionAdapter.setList(GsonUtils.fromJson(LevelUtils.preferences.getString("key_new_list", "[]"), GsonUtils.getListType(QuestionBean.class)));
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvGuess) {
            startActivity(LevelSelectActivity.class);
        } else if (viewId == R.id.tvCare) {
            startActivity(MaintananceActivity.class);
        } else if (viewId == R.id.tvClassify) {
            startActivity(ClassifyActivity.class);
        } else if (viewId == R.id.tvFlower) {
            startActivity(FlowerActivity.class);
        } else if (viewId == R.id.tvMoreClassify || viewId == R.id.tvMoreFlower) {
            // The value is 0 for the category list and 1 for the flower list; the field is static,
            // so it must be set before the screen starts.
            ShowMoreActivity.type = viewId == R.id.tvMoreClassify ? 0 : 1;
            startActivity(ShowMoreActivity.class);
        } else if (viewId == R.id.tvDiary) {
            startActivity(DiaryActivity.class);
        } else if (viewId == R.id.tvAsk) {
            startActivity(ReleaseActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen's fields are static, so every one is set before it starts, and a later
        // tap overwrites them all.
        QuestionBean bean = questionAdapter.getItem(position);
        QuestionDetailActivity.mImage = bean.getImage();
        QuestionDetailActivity.mName = bean.getName();
        QuestionDetailActivity.mTime = bean.getTime();
        QuestionDetailActivity.mContent = bean.getContent();
        QuestionDetailActivity.mTitle = bean.getContent();
        QuestionDetailActivity.mAnswer = bean.getList();
        startActivity(QuestionDetailActivity.class);
    }
}
