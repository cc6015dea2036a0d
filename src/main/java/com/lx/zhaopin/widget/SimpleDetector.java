package com.lx.zhaopin.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that turns vertical drags into scroll-up / scroll-down calls, once per change
 * of direction. Set it with setOnTouchListener on the scrolling view; it never consumes events.
 */
public abstract class SimpleDetector implements View.OnTouchListener {

    private final int mTouchSlop;
    private float mDownY;
    private int mLastDirection;
    private boolean mIgnore;

    public SimpleDetector(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract void onScrollDown();

    public abstract void onScrollUp();

    public void setIgnore(boolean ignore) {
        mIgnore = ignore;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mIgnore || Math.abs(dy) < mTouchSlop) {
                    break;
                }
                // The finger moving up scrolls the content up.
                int direction = dy < 0 ? 1 : -1;
                if (direction != mLastDirection) {
                    mLastDirection = direction;
                    if (direction == 1) {
                        onScrollUp();
                    } else {
                        onScrollDown();
                    }
                }
                mDownY = event.getY();
                break;
        }
        return false;
    }
}
