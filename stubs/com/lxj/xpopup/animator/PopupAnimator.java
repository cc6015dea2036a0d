// Stand-in for XPopup's PopupAnimator: runs a popup's show / dismiss animation on its content view.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    protected View targetView;

    public PopupAnimator(View target) {
        targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
