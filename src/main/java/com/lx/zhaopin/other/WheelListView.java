/*
 * Draws a list of strings as a scrollable wheel whose centre row is the selection, keeping the
 * scroll position as a fractional item index in mPos. Finger moves change mPos directly. On
 * release, a fast swipe becomes an OverScroller fling in pixel units and a slow one goes straight
 * to settle. computeScroll converts the scroller's pixels back to mPos on each frame. When the
 * scroller finishes, settle snaps to the nearest item, animating once more if needed, and only
 * then reports that item to the listener; row spacing and height both follow the text size.
 */
package com.lx.zhaopin.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.common.LineConfig;

/**
 * Vertical wheel of text items. The item in the middle is the selection; offset items show
 * above and below it. Dragging or flinging settles on the nearest item and reports it.
 */
public class WheelListView extends View {

    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private OnWheelChangeListener mListener;
    private int mSelectedColor = Color.BLACK;
    private int mUnSelectedColor = Color.GRAY;
    private int mOffset = 1;
    /**
     * Last selected index; setItems clamps it into the new list.
     */
    private int mSelectedIndex;
    /** Scroll position in items: 2.5 is halfway between item 2 and item 3. */
    private float mPos;
    private float mLastY;

    public WheelListView(Context context) {
        this(context, null);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(1);
        setTextSize(16);
    }

    public void setTextSize(float sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        // Row height is derived from the text size, so the measured height changes with it.
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setUnSelectedTextColor(int color) {
        mUnSelectedColor = color;
        invalidate();
    }

    public void setLineConfig(LineConfig config) {
        mLinePaint.setColor(config.getColor());
        // Alpha is set after the colour because setColor replaces the alpha as well.
        mLinePaint.setAlpha(config.getAlpha());
        mLinePaint.setStrokeWidth(config.getThick());
        invalidate();
    }

    /** Number of items shown above and below the selected one. */
    public void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mScroller.forceFinished(true);
        // Keeps the previous selection when it still fits: a list of 3 with old index 5 moves to
        // 2, and an empty list gives 0.
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, mItems.size() - 1));
        mPos = mSelectedIndex;
        invalidate();
    }

    /** Reported to the listener once the looper runs, as a settled scroll is: callers set up their other wheels first. */
    public void setSelectedIndex(final int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        // Stops any running fling or snap so computeScroll cannot overwrite the new position.
        mScroller.forceFinished(true);
        mPos = index;
        mSelectedIndex = index;
        // The listener hears of the choice on a later main-thread pass. The size check covers the
        // items being replaced by a shorter list before then.
        post(new Runnable() {
            @Override
            public void run() {
                if (index < mItems.size()) {
                    select(index);
                }
            }
        });
        invalidate();
    }

    private float itemHeight() {
        // Example: 16sp at density 2 is 32px text, so rows are 70.4px apart.
        return mPaint.getTextSize() * 2.2f;
    }

    private void select(int index) {
        mSelectedIndex = index;
        if (mListener != null) {
            mListener.onItemSelected(index, mItems.get(index));
        }
    }

    private void settle() {
        // Compares the pixel positions of the current point and the nearest item. If they are more
        // than one pixel apart, a 200 ms snap starts; when it ends, computeScroll calls settle
        // again, which then takes the select branch.
        int target = Math.round(mPos);
        int from = (int) (mPos * itemHeight());
        int to = (int) (target * itemHeight());
        if (Math.abs(to - from) > 1) {
            mScroller.startScroll(0, from, 0, to - from, 200);
            invalidate();
        } else {
            mPos = target;
            select(target);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for the selected row plus mOffset rows on each side: offset 2 with 70.4px
        // rows gives 5 × 70.4 = 352px before padding.
        int height = (int) (itemHeight() * (mOffset * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Half the sum of ascent (negative) and descent shifts the baseline so the glyphs are
        // centred vertically on y.
        float textShift = -(fm.ascent + fm.descent) / 2;
        int current = Math.round(mPos);
        for (int i = 0; i < mItems.size(); i++) {
            // Item mPos sits at the centre: with mPos 2.5, item 2 is drawn half a row above centre
            // and item 3 half a row below.
            float y = centerY + (i - mPos) * itemH;
            // Rows lying more than one row outside the view are skipped.
            if (y < -itemH || y > getHeight() + itemH) {
                continue;
            }
            mPaint.setColor(i == current ? mSelectedColor : mUnSelectedColor);
            canvas.drawText(mItems.get(i), centerX, y + textShift, mPaint);
        }
        // Two lines one row apart frame the centre slot.
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            // An empty wheel takes no touches, which also keeps max below from going negative.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float max = mItems.size() - 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down lowers the index: a 35.2px drag down with 70.4px rows
                // lowers mPos by 0.5, clamped to 0 through the last index.
                mPos = Math.max(0, Math.min(max, mPos - (event.getY() - mLastY) / itemHeight()));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Velocity is in pixels per second. Above 300 the wheel flings, with the sign
                // flipped because a downward swipe lowers the position; the bounds stop it between
                // the first and last item.
                if (Math.abs(velocity) > 300) {
                    mScroller.fling(0, (int) (mPos * itemHeight()), 0, -velocity, 0, 0, 0, (int) (max * itemHeight()));
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Turns the scroller's pixel offset back into an item position; once the scroller
            // reports finished, settle snaps and selects.
            mPos = mScroller.getCurrY() / itemHeight();
            if (mScroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    public interface OnWheelChangeListener {
        void onItemSelected(int position, String item);
    }
}
