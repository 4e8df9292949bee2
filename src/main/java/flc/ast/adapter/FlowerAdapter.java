/*
 * Binds each StkResBean into an item_flower cell. Glide loads the thumbnail URL, while the screens
 * pass the full URL on to the preview.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import stark.common.bean.StkResBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Flowers by picture and name.
 */
public class FlowerAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public FlowerAdapter() {
        super(R.layout.item_flower);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivImage));
        holder.setText(R.id.tvText, item.getName());
    }
}
