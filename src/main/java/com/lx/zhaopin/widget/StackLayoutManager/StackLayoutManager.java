/*
 * Lays out items as a horizontal card stack driven by one offset, mScrollX, where one card equals
 * mUnit pixels. layoutCards rebuilds the visible cards from that offset on every layout and
 * scroll. onScrollStateChanged snaps the offset to a whole card when scrolling stops, and report
 * tells the ItemChangeListener once about each newly settled card. A position requested before the
 * first sized layout waits in mPendingPosition.
 */
package com.lx.zhaopin.widget.StackLayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows the items as a horizontal stack of cards: the current card in front, up to
 * maxStackCount - 1 smaller cards behind it, each peeking out space pixels further right.
 * Swiping moves one card at a time and always settles on a whole card, which is then reported to
 * the ItemChangeListener.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    private final AlignConfig mConfig;
    private RecyclerView mRecyclerView;
    private ItemChangeListener mItemChangeListener;
    /** Scroll distance in pixels; every card is mUnit further than the one before. */
    private int mScrollX;
    private int mUnit;
    /**
     * Last reported position, so settling on the same card again doesn't report twice.
     */
    private int mReported = -1;
    private int mPendingPosition = -1;

    public StackLayoutManager(AlignConfig config) {
        mConfig = config;
    }

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        mItemChangeListener = itemChangeListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int maxScroll() {
        // Offset at which the last card is in front, e.g. 5 items with mUnit 1000 give 4000; no
        // items gives 0.
        return Math.max(0, (getItemCount() - 1) * mUnit);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutCards(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns only the part actually used, so scrolling stops at the first and the last card.
        int target = Math.max(0, Math.min(maxScroll(), mScrollX + dx));
        int consumed = target - mScrollX;
        mScrollX = target;
        layoutCards(recycler);
        return consumed;
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int stack = Math.max(1, mConfig.maxStackCount);
        if (count > 0 && getWidth() > 0) {
            int widthUsed = mConfig.space * (stack - 1);
            // Measuring with widthUsed makes a MATCH_PARENT card exactly this wide, so one mUnit
            // of scroll moves exactly one card.
            int unit = getWidth() - getPaddingLeft() - getPaddingRight() - widthUsed;
            // A new width keeps the same card in front.
            if (mUnit != 0 && unit != mUnit) {
                // E.g. an offset of 2000 at mUnit 1000 becomes 1600 at mUnit 800, still card 2;
                // the long product avoids int overflow.
                mScrollX = (int) ((long) mScrollX * unit / mUnit);
            }
            mUnit = unit;
            boolean applyPending = mPendingPosition >= 0 && mUnit != 0;
            if (applyPending) {
                mScrollX = mPendingPosition * mUnit;
                mPendingPosition = -1;
            }
            mScrollX = Math.min(mScrollX, maxScroll());
            if (applyPending) {
                report(mScrollX / mUnit);
            }
            float progress = mUnit == 0 ? 0 : mScrollX / (float) mUnit;
            int first = (int) progress;
            // Back cards first, so the front card is drawn on top.
            for (int i = Math.min(count - 1, first + stack); i >= first; i--) {
                float depth = i - progress;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, widthUsed, 0);
                int w = getDecoratedMeasuredWidth(child);
                int h = getDecoratedMeasuredHeight(child);
                // With progress 1.5, mUnit 1000, space 20 and stack 3, card 1 has depth -0.5 and
                // sits at -500, half off screen. Cards 2, 3 and 4 have depths 0.5, 1.5 and 2.5 and
                // sit at 10, 30 and 40, the last because depth is capped at stack - 1.
                int left = getPaddingLeft() + (int) (depth < 0 ? depth * mUnit : Math.min(depth, stack - 1) * mConfig.space);
                layoutDecoratedWithMargins(child, left, getPaddingTop(), left + w, getPaddingTop() + h);
                float scale = depth <= 0 ? 1 : 1 - Math.min(depth, stack - 1) * (1 - mConfig.secondaryScale) * mConfig.scaleRatio;
                // Pivoting on the right edge means a shrunk deeper card still ends at left + w, so
                // it peeks out on the right.
                child.setPivotX(w);
                child.setPivotY(h / 2f);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
        // Recycles views that were scrapped above but not added back; the list is copied because
        // recycleView removes them from it.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || mUnit == 0) {
            return;
        }
        // E.g. an offset of 1400 at mUnit 1000 rounds to card 1 and scrolls back 400; when that
        // scroll ends, this runs again on an exact offset and reports.
        int position = Math.round(mScrollX / (float) mUnit);
        if (mScrollX != position * mUnit) {
            mRecyclerView.smoothScrollBy(position * mUnit - mScrollX, 0);
        } else {
            report(position);
        }
    }

    private void report(int position) {
        if (position != mReported && mItemChangeListener != null) {
            mReported = position;
            mItemChangeListener.onItemChange(position);
        }
    }

    /**
     * Slides the stack until the card at position is in front.
     */
    public void smoothScrollToPosition(int position) {
        if (getItemCount() == 0) {
            return;
        }
        position = Math.max(0, Math.min(getItemCount() - 1, position));
        if (mUnit == 0) {
            mPendingPosition = position;
            requestLayout();
            return;
        }
        int dx = position * mUnit - mScrollX;
        // With no RecyclerView yet, or when the card is already in front, jumps there and reports
        // at once.
        if (dx == 0 || mRecyclerView == null) {
            mScrollX = position * mUnit;
            requestLayout();
            report(position);
        } else {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
    }
}
