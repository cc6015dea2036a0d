/*
 * Lets the pager page only on horizontal drags. dispatchTouchEvent stops ancestors from
 * intercepting and remembers where ACTION_DOWN landed. On each ACTION_MOVE it compares the
 * distance from that point with the system touch slop. Moves judged vertical return false without
 * reaching the ViewPager, and every other event goes through normal dispatch.
 */
package com.lx.zhaopin.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class XViewPager extends ViewPager {

    private final String TAG = "XViewPager.TAG";

    public XViewPager(Context context) {
        super(context);

        // The touch slop is in pixels scaled for the screen, and a drag must go beyond it before
        // it counts as horizontal or vertical.
        mMinimumSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMinimumSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Holds the down point as {x, y}, and every slop is measured from it rather than from the
     * previous move.
     */
    private float[] mCoordinate = new float[2];

    private void setCoordinate(MotionEvent event) {
        mCoordinate[0] = event.getX();
        mCoordinate[1] = event.getY();
    }

    private boolean isClickEvent(MotionEvent event) {
        // Uses exact float equality, so any sub-pixel shift from the down point makes this false.
        return getSlopX(event) == 0 && getSlopY(event) == 0;
    }

    private float getSlopX(MotionEvent event) {
        return Math.abs(event.getX() - mCoordinate[0]);
    }

    private float getSlopY(MotionEvent event) {
        return Math.abs(event.getY() - mCoordinate[1]);
    }

    private boolean isHorizontalGestureEvent(MotionEvent event) {
        float slopX = getSlopX(event);
        float slopY = getSlopY(event);

        // A drag counts as horizontal only with more than the slop sideways and at least as much X
        // as Y. A tie such as slopX = slopY = 30 with slop 16 counts as horizontal.
        if (slopX <= mMinimumSlop) {
            return false;
        }

        if (slopX < slopY) {
            return false;
        }

        return true;
    }

    private boolean isVerticalGestureEvent(MotionEvent event) {
        float slopX = getSlopX(event);
        float slopY = getSlopY(event);

        if (slopY <= mMinimumSlop) {
            return false;
        }

        // Requires strictly more Y than X, so a tie can never be both horizontal and vertical.
        if (slopX < slopY) {
            return true;
        }

        return false;
    }

    private int mMinimumSlop;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every event, so no ancestor can take the gesture over while it is in this pager.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setCoordinate(event);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isClickEvent(event)) {
                    break;
                }

                if (isHorizontalGestureEvent(event)) {
                    // Passes this move event on to the ViewPager so it can page.
                    return super.dispatchTouchEvent(event);
                }

                if (isVerticalGestureEvent(event)) {
                    // Returning false skips super.dispatchTouchEvent, so the pager and its pages
                    // never see this move; for example, slopX 5 and slopY 40 with slop 16.
                    return false;
                }

                // Moves still within the slop in their main direction reach the ViewPager through
                // the final dispatch.
                break;
            }
            default: {

                break;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }
}
