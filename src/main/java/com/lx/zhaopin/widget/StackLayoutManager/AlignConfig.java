/*
 * Public-field settings holder, where space, maxStackCount, initialStackCount and parallex start
 * with defaults.
 */
package com.lx.zhaopin.widget.StackLayoutManager;

public class AlignConfig {

    public float scaleRatio;
    public float secondaryScale;
    public Align align;
    public int space = 60;
    public int maxStackCount = 3;
    public int initialStackCount = 0;
    public float parallex = 1;

}
