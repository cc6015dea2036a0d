// Stand-in for XPopup's entry point: XPopup.Builder makes and configures popups before show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context mContext;
        private View mAtView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder atView(View atView) {
            mAtView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof AttachPopupView) {
                ((AttachPopupView) popupView).setAtView(mAtView);
            }
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new ConfirmPopupView(mContext, title, content, confirmListener);
        }
    }
}
