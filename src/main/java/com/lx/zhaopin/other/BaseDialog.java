/*
 * Dialog base using the DialogStyle theme by default, with an empty click handler for subclasses
 * to override and a typed view lookup.
 */
package com.lx.zhaopin.other;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lx.zhaopin.R;

public class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * The caller's assignment target chooses VT, and the cast is unchecked.
     */
    protected <VT extends View> VT getViewById(int viewId) {
        return (VT) findViewById(viewId);
    }

}
