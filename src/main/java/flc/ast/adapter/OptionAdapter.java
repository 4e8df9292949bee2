/*
 * Binds each OptionBean's answer into an item_text cell whose background follows isSelected(),
 * using the selected colour or the button colour, so an item must be redrawn after its flag
 * changes.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import flc.ast.bean.OptionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The game's options; a selected one has another colour.
 */
public class OptionAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    public OptionAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OptionBean item) {
        holder.setText(R.id.tvText, item.getAnswer())
                .setBackgroundResource(R.id.tvText, item.isSelected() ? R.color.selected : R.color.button);
    }
}
