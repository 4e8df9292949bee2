/*
 * Reacts to a download's outcome for PreviewActivity. Success shows the saved file in the preview
 * image with a toast, and failure logs the cause and shows a toast; start and progress are
 * ignored.
 */
package app.listener;

import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.PreviewActivity;

/**
 * 下载回调接口
 */
public final class DownloadCallback implements Downloader.ICallback {
    public final PreviewActivity activity;

    public DownloadCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long done, long total, int percent) {

    }

    @Override
    public void onStart(int id) {

    }

    @Override
    public void onComplete(Uri uri) {
        // Glide loads the completed file's URI straight into ivPreview, so the preview shows the
        // saved copy.
        Glide.with(activity.mDataBinding.ivPreview).load(uri).into(activity.mDataBinding.ivPreview);
        ToastUtils.showShort("保存成功");
    }

    @Override
    public void onFail(FailCause cause) {
        Log.e("保存失败", "cause = " + cause.toString());
        ToastUtils.showShort("保存失败");
    }
}
