package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for utilcode's shrunk ToastUtils name: b(text) shows a short toast.
 */
public final class S_2 {

    public static void b(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
