/*
 * Loads the stored question list in initData and watches the text field through
 * ReleaseTextWatcher. On release it shows a progress dialog while ReleaseSaveCallback runs in the
 * background via RxUtil, reading the list through the static getter.
 */
package flc.ast.activity;

import app.listener.ReleaseSaveCallback;
import app.listener.ReleaseTextWatcher;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.QuestionBean;
import flc.ast.databinding.ActivityReleaseBinding;
import flc.ast.utils.LevelUtils;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Posts a question of up to 200 characters to the stored list, newest first.
 */
public class ReleaseActivity extends BaseAc<ActivityReleaseBinding> {

    /**
     * Parsed from the data preferences with a "[]" default, so it is empty rather than null when
     * nothing is stored.
     */
    private List<QuestionBean> questionList;

    public static List<QuestionBean> getQuestionList(ReleaseActivity activity) {
        return activity.questionList;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvRelease.setOnClickListener(this);
        mDataBinding.etContent.addTextChangedListener(new ReleaseTextWatcher(this));
    }

    @Override
    public void initData() {
        questionList = GsonUtils.fromJson(LevelUtils.preferences.getString("key_new_list", "[]"), GsonUtils.getListType(QuestionBean.class));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvRelease) {
            // The dialog is raised before the background work starts, so progress shows at once.
            showDialog("发布中...");
            RxUtil.create(new ReleaseSaveCallback(this));
        }
    }
}
