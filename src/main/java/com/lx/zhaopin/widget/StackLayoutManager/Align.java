package com.lx.zhaopin.widget.StackLayoutManager;

/**
 * Side the front card sits on; the cards behind it peek out on the other side.
 */
public enum Align {
    LEFT
}
