/*
 * Loads the device's images in the background through SelectPicCallback, shows them in a
 * three-column grid, and mirrors the checked ones in a horizontal strip. Each tap toggles one grid
 * item and keeps the strip and the count text in step. Confirming packs the strip, in the order
 * picked, into two arrays of length three and returns them as the activity result.
 */
package flc.ast.activity;

import app.listener.SelectPicCallback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MediaAdapter;
import flc.ast.adapter.SelectedAdapter;
import flc.ast.bean.ImageBean;
import flc.ast.databinding.ActivitySelectPicBinding;

import stark.common.basic.utils.RxUtil;

/**
 * Picks up to three of the device's images. In mode 2 the earlier choice, imageList and
 * imageListPos, comes back selected; confirming hands the choice back in the same form.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Set by the caller before start; the diary uses 1 for a fresh pick and 2 to restore imageList
     * and imageListPos.
     */
    public static int mType;

    public static int[] imageListPos;

    public static String[] imageList;

    private MediaAdapter mediaAdapter;

    private SelectedAdapter selectedAdapter;

    public static MediaAdapter getMediaAdapter(SelectPicActivity activity) {
        return activity.mediaAdapter;
    }

    public static SelectedAdapter getSelectedAdapter(SelectPicActivity activity) {
        return activity.selectedAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        mediaAdapter = new MediaAdapter();
        mDataBinding.rvMedia.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new SelectedAdapter();
        mDataBinding.rvSelected.setAdapter(selectedAdapter);
    }

    @Override
    public void initData() {
        showDialog("加载中...");
        RxUtil.create(new SelectPicCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvConfirm) {
            // Slots past the number chosen keep null and -1, so the caller always gets three
            // entries; for example, picks at grid positions 0 and 2 return {0, 2, -1}.
            String[] paths = new String[3];
            int[] positions = {-1, -1, -1};
            for (int i = 0; i < selectedAdapter.getData().size(); i++) {
                paths[i] = selectedAdapter.getItem(i).getPath();
                positions[i] = selectedAdapter.getItem(i).getPos();
            }
            setResult(RESULT_OK, new Intent().putExtra("imageList", paths).putExtra("imageListPos", positions));
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = mediaAdapter.getItem(position);
        // Unchecking finds the strip entry by its grid position, so the remaining picks keep their
        // order in the strip.
        if (entity.isChecked()) {
            entity.setChecked(false);
            for (ImageBean bean : selectedAdapter.getData()) {
                if (bean.getPos() == position) {
                    selectedAdapter.remove(bean);
                    break;
                }
            }
        } else if (selectedAdapter.getData().size() >= 3) {
            ToastUtils.showShort("最多只能选择3张图片");
            return;
        } else {
            entity.setChecked(true);
            // The strip entry keeps the grid position, so unchecking and the returned positions
            // can find it.
            selectedAdapter.addData(new ImageBean(entity.getUri(), position));
        }
        // Only the tapped grid cell is redrawn to show its new check state.
        mediaAdapter.notifyItemChanged(position);
        mDataBinding.tvSelectedCount.setText("已选择图片 " + selectedAdapter.getData().size() + "/3 张图片");
    }
}
