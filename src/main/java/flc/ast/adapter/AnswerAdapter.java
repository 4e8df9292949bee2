/*
 * Binds each AnswerBean's answer text into an item_text cell over the slot colour; every slot gets
 * that same colour, whatever its content.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import flc.ast.bean.AnswerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The game's answer slots.
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AnswerBean item) {
        holder.setText(R.id.tvText, item.getAnswer()).setBackgroundResource(R.id.tvText, R.color.slot);
    }
}
