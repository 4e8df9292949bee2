/*
 * Runs after the diary screen's permission request is granted. It passes the current picture
 * selection to SelectPicActivity through that class's static fields, then opens it for a result
 * with request code 200.
 */
package app.listener;

import android.content.Intent;

import flc.ast.activity.DiaryActivity;
import flc.ast.activity.SelectPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 日记权限申请回调
 */
public final class DiaryPermissionCallback extends StkPermissionHelper.ACallback {

    public final DiaryActivity activity;

    public DiaryPermissionCallback(DiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Mode 1 means there are no earlier pictures; mode 2 also passes their positions and
        // paths, which SelectPicCallback checks again.
        if (DiaryActivity.getImageList(activity) == null) {
            SelectPicActivity.mType = 1;
        } else {
            SelectPicActivity.mType = 2;
            SelectPicActivity.imageListPos = DiaryActivity.getImageListPos(activity);
            SelectPicActivity.imageList = DiaryActivity.getImageList(activity);
        }
        activity.startActivityForResult(new Intent(activity.mContext, SelectPicActivity.class), 200);
    }
}
