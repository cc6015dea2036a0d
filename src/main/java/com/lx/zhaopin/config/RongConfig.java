/*
 * Holds the RongCloud app key as one compile-time constant.
 */
package com.lx.zhaopin.config;

public class RongConfig {
    public static final String RONGCLOUD_APPKEY = "YOUR_RONGCLOUD_APPKEY";
}
