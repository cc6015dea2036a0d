// Stand-in for XPopup's CenterPopupView: the popup's layout in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        return sizedLayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.86f), Gravity.CENTER);
    }
}
