/*
 * Keeps one process-wide instance, created on the first getInstance call through double-checked
 * locking on a volatile field. It holds a single value that setData replaces and getData returns.
 */
package com.lx.zhaopin.home1;

public class JumpDetailDataSingleton<T> {

    private static volatile JumpDetailDataSingleton instance;
    private T data;

    private JumpDetailDataSingleton() {
    }

    public static JumpDetailDataSingleton getInstance() {
        if (instance == null) {
            synchronized (JumpDetailDataSingleton.class) {
                if (instance == null) {
                    instance = new JumpDetailDataSingleton();
                }
            }
        }
        return instance;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
