/*
 * Returns the app's version name through AppUtils.getVersionName.
 */
package com.lx.zhaopin.utils;

import android.content.Context;

public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
