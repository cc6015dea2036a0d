package com.lx.zhaopin.net;

/**
 * Server addresses. Every path is appended to BASE_URL, so it ends with "/". The system property
 * "zhaopin.backend" replaces the default server.
 */
public class NetClass {
    public static String BASE_URL = System.getProperty("zhaopin.backend", "http://127.0.0.1:8090/");
    public static String BASE_URL_NEW = BASE_URL;
    /** 用户协议 */
    public static String Web_XieYi1 = BASE_URL + "agreement/user.html";
    /** 隐私政策 */
    public static String Web_XieYi2 = BASE_URL + "agreement/privacy.html";
}
