/*
 * Loads mUrl into the preview in initView, so callers must set it before starting this screen. The
 * save button requests the write-storage permission through PreviewPermissionCallback. saveImage
 * hands mUrl to Downloader together with a DownloadCallback for this activity.
 */
package flc.ast.activity;

import app.listener.DownloadCallback;
import app.listener.PreviewPermissionCallback;

import android.Manifest;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Shows the picture at mUrl, which must be set before this screen starts, and saves it to the
 * device's pictures once the storage permission is granted.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    public static String mUrl;

    public static void saveImage(PreviewActivity activity) {
        // Uses the static mUrl as it stands at call time, so whatever was set last is what gets
        // downloaded.
        Downloader.download(mUrl, new DownloadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        Glide.with(this).load(mUrl).into(mDataBinding.ivPreview);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvSave) {
            StkPermissionHelper.request(new PreviewPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
