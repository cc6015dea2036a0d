/*
 * Static helpers for runtime permission requests: they tell whether the device's API level uses
 * runtime permissions, narrow a requested set to the ones not yet granted, find a class's methods
 * that carry a given annotation, and resolve an Activity from a Fragment or an Activity.
 */
package com.lx.zhaopin.permission.internal;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于判断运行api,并包含一些实用的方法
 */

public final class Utils {

    /**
     * 判断项目运行的SDK是否为MarshMallow，是则使用运行时权限，否则不用
     */
    public static boolean isOverMarshmallow() {
        // Level 23 is Marshmallow, so a device on 22 gives false and one on 23 or above gives
        // true.
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * 检查是否有未授权的权限
     * @param source 用于检查权限的activity
     * @param permissions 请求权限的数组
     * @return 返回List，里面包含全部未授权的权限
     */
    public static List<String> findDeniedPermissions(Activity source, String... permissions){
        // The result keeps the input order and any duplicates; if every permission is already
        // granted, the list is empty rather than null.
        List<String> deniedPermissions = new ArrayList<>();
        for(String permission : permissions){
            if(source.checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED){//检查权限失败
                deniedPermissions.add(permission);
            }

        }
        return deniedPermissions;
    }

    /**
     * 根据class中方法的注解，通过反射来返回添加注解的方法
     * @param clazz 反射类的Class对象
     * @param annotation 注解的Class对象
     * @return 返回添加了注解的方法的列表
     */
    public static List<Method> findAnnotationMethods(Class clazz,
                                                     Class<? extends Annotation>
                                                             annotation){
        List<Method> methods = new ArrayList<>();
        // getDeclaredMethods includes private methods but only those declared on clazz itself, so
        // annotated methods inherited from a superclass are not returned.
        for (Method method : clazz.getDeclaredMethods()){//返回类中所有声明的方法
            if(method.isAnnotationPresent(annotation)){//查找是否含有注解的方法
                methods.add(method);
            }
        }
        return methods;
    }

    public static Activity getActivity(final Object object){
        // Only the support-library Fragment matches here; its getActivity is null while it is
        // detached, and any other object, null included, also yields null.
        if(object instanceof Fragment){
            return ((Fragment)object).getActivity();
        }else if(object instanceof Activity){
            return (Activity)object;
        }
        return null;
    }


}
