package com.lx.zhaopin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lx.zhaopin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "2.0.8";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
