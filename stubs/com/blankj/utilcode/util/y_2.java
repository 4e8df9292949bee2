package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for utilcode's shrunk SPUtils name: a is the SharedPreferences of the given name, and
 * c and d store an int and a String in it.
 */
public final class y_2 {

    public final SharedPreferences a;

    public y_2(String name) {
        a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void c(int value, String key) {
        a.edit().putInt(key, value).apply();
    }

    public void d(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
