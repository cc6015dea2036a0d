package com.lx.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session values (login state, user ids, chosen city) kept in SharedPreferences. The application
 * calls init once at start.
 */
public class SPTool {

    private static final String NAME = "session";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean as a boolean, anything else as its text; null removes the key. */
    public static void addSessionMap(String key, Object value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The stored text, or "" when the key is not set. */
    public static String getSessionValue(String key) {
        return getSessionValue(key, "");
    }

    public static String getSessionValue(String key, String defValue) {
        Object value = sPreferences.getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static boolean getSessionValue(String key, boolean defValue) {
        Object value = sPreferences.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }
}
