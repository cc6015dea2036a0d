/*
 * Adapter for lists whose rows all share one layout: every view type maps to the layout id given
 * at construction, so subclasses only write convert.
 */
package com.lx.zhaopin.widget.baseadapter;

import android.content.Context;

import java.util.List;

/**
 * MultiItemTypeAdapter whose rows all use one layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
