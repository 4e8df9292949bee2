/*
 * Lists posted questions in item_text rows; BaseQuickAdapter calls convert once per bound row, and
 * only each QuestionBean's content text goes into tvText.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import flc.ast.bean.QuestionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The posted questions by their text.
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionBean item) {
        holder.setText(R.id.tvText, item.getContent());
    }
}
