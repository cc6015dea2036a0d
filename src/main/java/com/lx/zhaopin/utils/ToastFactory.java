/*
 * Creates short toasts on the application context so they hold no reference to an activity;
 * callers still call show.
 */
package com.lx.zhaopin.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's short toasts.
 */
public class ToastFactory {

    public static Toast getToast(Context context, String text) {
        return Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }
}
