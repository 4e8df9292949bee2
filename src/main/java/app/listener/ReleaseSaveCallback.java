/*
 * Publishes a new question for ReleaseActivity. doBackground builds a QuestionBean from the
 * entered text, prepends it to the activity's question list, saves the list as JSON in preferences
 * and emits a value. accept ignores that value; it closes the dialog, toasts success and finishes
 * the activity.
 */
package app.listener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.ReleaseActivity;
import flc.ast.bean.QuestionBean;
import flc.ast.utils.LevelUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class ReleaseSaveCallback implements RxUtil.Callback {

    public final ReleaseActivity activity;

    public ReleaseSaveCallback(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        String textTemp = activity.mDataBinding.etContent.getText().toString().trim();
        long timeTemp = System.currentTimeMillis();
        ArrayList imgTemp = new ArrayList<>();
        //添加列表
        QuestionBean questionBean = new QuestionBean(ReleaseActivity.getQuestionList(activity).size(), R.drawable.ic_avatar, "AAA", timeTemp + "", textTemp, imgTemp);
        ReleaseActivity.getQuestionList(activity).add(0, questionBean);
        LevelUtils.preferences.put("key_new_list", GsonUtils.toJson(ReleaseActivity.getQuestionList(activity)));
        e.onNext("");
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        ToastUtils.showShort("保存成功");
        ActivityUtils.finishActivity(ReleaseActivity.class);
        activity.finish();
    }
}
