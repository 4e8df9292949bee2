package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ReleaseActivity;

public final class ReleaseTextWatcher implements TextWatcher {

    public final ReleaseActivity activity;

    public ReleaseTextWatcher(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's current length rather than the callback arguments, and shows what is
        // left. For example, 57 characters shows 143/200.
        int selectTextNum = activity.mDataBinding.etContent.length();
        // At exactly 200 a limit message is shown, and the counter reads 0/200.
        if (selectTextNum == 200) {
            ToastUtils.showShort("最多只能输入200字");
            activity.mDataBinding.tvTextNum.setText("还可输入0/200字");
        } else {
            activity.mDataBinding.tvTextNum.setText("还可输入" + (200 - selectTextNum) + "/200字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
