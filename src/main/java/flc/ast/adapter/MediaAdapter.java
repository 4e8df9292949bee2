/*
 * Binds each SelectMediaEntity's URI into an item_image cell with Glide and sets the cell's
 * background from isChecked(): the selected colour when checked, transparent otherwise. A cell
 * must be redrawn after its flag changes.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The device's images; a checked one is framed.
 */
public class MediaAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public MediaAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getUri()).into((ImageView) holder.getView(R.id.ivImage));
        holder.itemView.setBackgroundResource(item.isChecked() ? R.color.selected : android.R.color.transparent);
    }
}
