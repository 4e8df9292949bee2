/*
 * Shows the chosen pictures in item_image rows; for each bound row Glide loads the ImageBean's
 * path into ivImage, using the adapter's context.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import flc.ast.bean.ImageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The chosen pictures.
 */
public class SelectedAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public SelectedAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageBean item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivImage));
    }
}
