/*
 * Shows a list of answer strings, one per item_text row, putting each string into tvText as it is.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * A question's answers.
 */
public class QuestionAnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionAnswerAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvText, item);
    }
}
