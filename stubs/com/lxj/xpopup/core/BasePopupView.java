// Stand-in for XPopup's BasePopupView: a full-screen overlay on the activity's content holding the popup's own layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    private FrameLayout mContentContainer;
    private PopupAnimator mAnimator;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Where the content sits in the overlay; subclasses place it at the bottom, centre or under atView. */
    abstract FrameLayout.LayoutParams contentLayoutParams(ViewGroup host);

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("XPopup needs an Activity context");
        }
        ViewGroup host = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (mContentContainer == null) {
            createContent();
            onCreate();
            // A null animator means the popup shows with no animation here, whereas the library
            // falls back to a default animation picked by popup type.
            mAnimator = getPopupAnimator();
            if (mAnimator != null) {
                mAnimator.initAnimator();
            }
        }
        mContentContainer.setLayoutParams(contentLayoutParams(host));
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        if (mAnimator != null) {
            mAnimator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.animateDismiss();
        }
        // The view is removed right after animateDismiss starts, so a dismiss animation has no
        // time to play, whereas the library removes the popup only after its dismiss animation has
        // run.
        parent.removeView(this);
    }

    void createContent() {
        setBackgroundColor(0x7F000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        mContentContainer.setClickable(true);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mContentContainer, true);
        }
        addView(mContentContainer);
    }

    FrameLayout getContentContainer() {
        return mContentContainer;
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0 || MeasureSpec.getSize(measureSpec) <= max) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    FrameLayout.LayoutParams sizedLayoutParams(int defaultWidth, int gravity) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : defaultWidth;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, gravity);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
