package com.stark.downloader;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the downloader library: copies what a url names into the device's pictures off the
 * main thread, and calls back onComplete or onFail on the main thread.
 */
public final class Downloader {

    public interface ICallback {

        void onStart(int id);

        void onProgress(long done, long total, int percent);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    public static void download(String url, ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            try (InputStream in = new URL(url).openStream()) {
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                main.post(() -> callback.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                main.post(() -> callback.onFail(new FailCause(e)));
            }
        }).start();
    }
}
