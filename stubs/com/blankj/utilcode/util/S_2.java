package com.blankj.utilcode.util;

/**
 * Stand-in for utilcode's shrunk ToastUtils name: b(text) shows a short toast.
 */
public final class S_2 {

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
