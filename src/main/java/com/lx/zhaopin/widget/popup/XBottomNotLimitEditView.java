/*
 * Bottom sheet with a title, a text field and cancel and OK buttons from
 * popup_bottom_not_limit_edit, all wired up in onCreate. Cancel only closes it. OK reads the
 * field, hands the text to the listener when there is one and the text is not empty, and closes
 * the sheet either way.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet for typing text of any length. OK passes on non-empty text and closes.
 */
public class XBottomNotLimitEditView extends BottomPopupView {

    private final String title;
    private final OnItemInputTextListener mOnItemInputTextListener;

    public XBottomNotLimitEditView(Context context, String title, OnItemInputTextListener onItemInputTextListener) {
        super(context);
        this.title = title;
        this.mOnItemInputTextListener = onItemInputTextListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_not_limit_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_not_limit_title)).setText(title);
        final EditText et_input = findViewById(R.id.et_not_limit_input);
        // The title also serves as the field's hint.
        et_input.setHint(title);
        findViewById(R.id.tv_not_limit_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_not_limit_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_input.getText().toString();
                // Empty input is dropped rather than reported as an empty string; text made only
                // of spaces is not empty to TextUtils.isEmpty and is passed on.
                if (mOnItemInputTextListener != null && !TextUtils.isEmpty(text)) {
                    mOnItemInputTextListener.OnItemInputText(text);
                }
                dismiss();
            }
        });
    }

    public interface OnItemInputTextListener {
        void OnItemInputText(String text);
    }
}
