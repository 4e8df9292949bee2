package com.blankj.utilcode.util;

import android.app.Activity;

/**
 * Stand-in for utilcode's shrunk ActivityUtils name: n(cls) finishes every open activity of that
 * class.
 */
public final class h {

    public static void n(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }
}
