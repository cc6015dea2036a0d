package com.lx.zhaopin.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 请求权限被拒绝后回调注解
 */
// 注解只能用来修饰方法
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    // 请求码
    int value();
}
