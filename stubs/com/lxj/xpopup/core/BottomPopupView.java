// Stand-in for XPopup's BottomPopupView: the popup's layout at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        return sizedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }
}
