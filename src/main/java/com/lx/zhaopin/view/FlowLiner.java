package com.lx.zhaopin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lx.zhaopin.widget.flowlayout.FlowLayout;

/**
 * Container that places its children left to right and wraps them onto new rows.
 */
public class FlowLiner extends FlowLayout {

    public FlowLiner(Context context) {
        super(context);
    }

    public FlowLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
