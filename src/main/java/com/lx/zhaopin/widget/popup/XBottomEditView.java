/*
 * Collects a short line of text in a bottom sheet and hands it to a listener on confirm. onCreate
 * sets the title, reuses it as the input hint, limits the field to six characters and keeps a live
 * character counter. OK passes the text on only when it is non-empty, and both OK and cancel close
 * the sheet.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class XBottomEditView extends BottomPopupView{

    private OnItemInputTextListener mOnItemInputTextListener;
    private EditText et_input;
    private TextView tv_input_limit;
    private String title;
    public XBottomEditView(Context context,String title,OnItemInputTextListener onItemInputTextListener) {
        super(context);
        this.title = title;
        this.mOnItemInputTextListener = onItemInputTextListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_edit_x_popup_bottom;
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView)findViewById(R.id.tv_title)).setText(title);

        et_input = findViewById(R.id.et_input);
        tv_input_limit = findViewById(R.id.tv_input_limit);
        // A null or empty title leaves the field's hint unchanged.
        if(title!=null&&!TextUtils.isEmpty(title)){
            et_input.setHint(this.title);
        }
        // LengthFilter caps the field at 6 characters, and pasted text is cut to fit. The counter
        // text below assumes the same limit of 6.
        et_input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The counter is refreshed on every change, so typing three characters shows 3/6. It
            // is not set before the first edit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 显示已输入字数
                tv_input_limit.setText(String.format("%s/6", s.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input triggers no callback, but the sheet still closes in that case.
                if(mOnItemInputTextListener!=null&&!TextUtils.isEmpty(et_input.getText().toString())){
                    mOnItemInputTextListener.OnItemInputText(et_input.getText().toString());
                }
                dismiss();
            }
        });
    }

    /**
     * These size and animator overrides return 0 or defer to BottomPopupView.
     */
    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public interface OnItemInputTextListener{
        public void OnItemInputText(String text);
    }

}
