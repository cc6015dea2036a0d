package com.lx.zhaopin.common;

/**
 * App-wide flags kept in memory for the running process.
 */
public class AppSP {
    /** Set before opening MainActivity after login or registration. */
    public static boolean isToShopCar = false;
}
