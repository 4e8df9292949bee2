/*
 * Loads the device's images for SelectPicActivity. doBackground calls MediaQuery with type 1,
 * which selects images only, and emits the list. accept puts that list in the media adapter and,
 * when mType is 2, restores earlier selections before closing the dialog.
 */
package app.listener;

import com.stark.picselect.entity.SelectMediaEntity;

import app.media.MediaQuery;
import flc.ast.activity.SelectPicActivity;
import flc.ast.bean.ImageBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectPicCallback implements RxUtil.Callback {

    public final SelectPicActivity activity;

    public SelectPicCallback(SelectPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        List<SelectMediaEntity> datas = MediaQuery.queryMedia(activity.mContext, 1);
        e.onNext(datas);
    }

    @Override
    public void accept(Object o) {
        List<SelectMediaEntity> dataBeanList = (List<SelectMediaEntity>) o;
        SelectPicActivity.getMediaAdapter(activity).setList(dataBeanList);
        if (SelectPicActivity.mType == 2) {
            // imageListPos and imageList are parallel arrays. A position of -1 marks an empty
            // slot; any other value indexes the freshly loaded list, which must still hold the
            // same item there. Each filled slot is checked, redrawn and added to the selected
            // adapter with its stored image.
            for (int i = 0; i < SelectPicActivity.imageListPos.length; i++) {
                if (SelectPicActivity.imageListPos[i] != -1) {
                    SelectPicActivity.getMediaAdapter(activity).getItem(SelectPicActivity.imageListPos[i]).setChecked(true);
                    SelectPicActivity.getMediaAdapter(activity).notifyItemChanged(SelectPicActivity.imageListPos[i]);
                    SelectPicActivity.getSelectedAdapter(activity).addData(new ImageBean(SelectPicActivity.imageList[i], SelectPicActivity.imageListPos[i]));
                    activity.mDataBinding.tvSelectedCount.setText("已选择图片 " + SelectPicActivity.getSelectedAdapter(activity).getData().size() + "/3 张图片");
                }
            }
        }
        activity.dismissDialog();
    }
}
