/*
 * Centred version of XBottomListView's list popup: it uses the same popup_list layout and the same
 * showList wiring, called from onCreate, so title, rows, item taps and cancel behave alike.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;

import com.lx.zhaopin.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Centred popup listing options under a title. Tapping one reports its position and text and
 * closes the popup.
 */
public class XCenterListView extends CenterPopupView {

    private final String title;
    private final List<String> mData;
    private final OnSelectListener mOnSelectListener;

    public XCenterListView(Context context, String title, List<String> data, OnSelectListener onSelectListener) {
        super(context);
        this.title = title;
        this.mData = data;
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        XBottomListView.showList(this, title, mData, mOnSelectListener);
    }

    /**
     * Extends the bottom sheet's listener so an instance can be handed straight to showList.
     */
    public interface OnSelectListener extends XBottomListView.OnSelectListener {
    }
}
