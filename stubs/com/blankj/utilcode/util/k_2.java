package com.blankj.utilcode.util;

/**
 * Stand-in for utilcode's shrunk LogUtils name: a(msg) logs an error.
 */
public final class k_2 {

    public static void a(Object msg) {
        LogUtils.e(msg);
    }
}
