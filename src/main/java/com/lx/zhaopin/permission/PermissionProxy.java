package com.lx.zhaopin.permission;

/**
 * 为添加注解的目标对象实现相应方法的接口
 */

public interface PermissionProxy<T> {

    //添加注解的目标对象授权后回调
    void grant(T target, int requestCode);
    //添加注解的目标对象拒绝授权后回调
    void denied(T target, int requestCode);

}
