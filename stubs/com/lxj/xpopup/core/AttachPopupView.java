// Stand-in for XPopup's AttachPopupView: the popup's layout just under the view it is attached to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    private View mAtView;

    public AttachPopupView(Context context) {
        super(context);
    }

    public void setAtView(View atView) {
        mAtView = atView;
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        if (mAtView == null) {
            throw new IllegalStateException("AttachPopupView needs atView");
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        mAtView.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        int left = at[0] - origin[0];
        boolean rightSide = left + mAtView.getWidth() / 2 > host.getWidth() / 2;
        FrameLayout.LayoutParams params = sizedLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (rightSide ? Gravity.END : Gravity.START));
        params.leftMargin = rightSide ? 0 : left;
        params.rightMargin = rightSide ? host.getWidth() - left - mAtView.getWidth() : 0;
        // The popup always goes below atView here, whereas the library shows it above when there
        // is too little room underneath.
        params.topMargin = at[1] - origin[1] + mAtView.getHeight();
        return params;
    }
}
