/*
 * Starts saving the previewed image through PreviewActivity.saveImage once the requested
 * permission is granted.
 */
package app.listener;

import flc.ast.activity.PreviewActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 预览界面权限请求回调
 */
public final class PreviewPermissionCallback extends StkPermissionHelper.ACallback {

    public final PreviewActivity activity;

    public PreviewPermissionCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PreviewActivity.saveImage(activity);
    }
}
