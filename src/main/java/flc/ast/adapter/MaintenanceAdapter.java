/*
 * Binds each StkResBean's name into an item_text cell and nothing else. ClassifyAdapter extends
 * this class unchanged, so any change here also changes the category list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import stark.common.bean.StkResBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Care articles by name.
 */
public class MaintenanceAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public MaintenanceAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvText, item.getName());
    }
}
