package com.lx.zhaopin.utils;

import android.content.Context;

/**
 * Plain string preferences such as the company id "cid".
 */
public class SpUtil {

    private static final String NAME = "config";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The stored value, or "" when the key is not set. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
