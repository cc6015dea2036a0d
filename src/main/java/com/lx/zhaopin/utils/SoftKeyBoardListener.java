/*
 * Registers a global layout listener on the activity's decor view and compares the visible window
 * height on each layout against a stored baseline. The first layout sets the baseline. Only
 * changes of more than 200 px are reported, and only those move the baseline, so smaller changes
 * are ignored.
 */
package com.lx.zhaopin.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, seen as the visible height of the window
 * shrinking or growing by more than 200 px.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View mRootView;
    private int mVisibleHeight;
    private final OnSoftKeyBoardChangeListener mListener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        mListener = listener;
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mRootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // Example: a baseline of 1800 then a height of 1100 reports keyBoardShow(700); a
                // return to 1800 then reports keyBoardHide(700).
                if (mVisibleHeight == 0) {
                    mVisibleHeight = height;
                } else if (mVisibleHeight - height > 200) {
                    mListener.keyBoardShow(mVisibleHeight - height);
                    mVisibleHeight = height;
                } else if (height - mVisibleHeight > 200) {
                    mListener.keyBoardHide(height - mVisibleHeight);
                    mVisibleHeight = height;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance stays alive through the layout listener registered in its constructor.
        new SoftKeyBoardListener(activity, listener);
    }
}
