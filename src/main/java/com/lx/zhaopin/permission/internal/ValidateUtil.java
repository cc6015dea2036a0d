/*
 * Checks the results of a permission request: it is true only when at least one result exists and
 * every result equals PERMISSION_GRANTED.
 */
package com.lx.zhaopin.permission.internal;

import android.content.pm.PackageManager;

public class ValidateUtil {

    public static boolean verifyGrants(int... grantResults){
        // An empty results array counts as not granted.
        if(grantResults.length == 0)
            return false;
        for(int grant : grantResults){
            if(grant != PackageManager.PERMISSION_GRANTED)
            return false;
        }
        return true;
    }
}
