package com.blankj.utilcode.util;

/**
 * Stand-in for utilcode's shrunk GsonUtils name: d(obj) is obj as JSON.
 */
public final class j_2 {

    public static String d(Object obj) {
        return GsonUtils.toJson(obj);
    }
}
