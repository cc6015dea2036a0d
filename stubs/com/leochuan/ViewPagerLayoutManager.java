// Stand-in for com.leochuan's ViewPagerLayoutManager: a horizontal LinearLayoutManager that pads the
// list so the first and last items can sit in the centre, spaces items by itemSpace px, lets
// subclasses restyle each child by its distance from the centre and reports the centred page.
// setInfinite is kept but the list keeps its ends.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    protected int itemSpace;
    protected float moveSpeed = 1f;
    protected boolean infinite;
    private OnPageChangeListener listener;
    private RecyclerView recyclerView;
    private int currentPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = itemSpace / 2;
            outRect.right = itemSpace - itemSpace / 2;
        }
    };

    public ViewPagerLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // This stub centres the end items by changing the host RecyclerView itself: clipping to
        // padding is turned off here, a spacing decoration is added, and onLayoutCompleted later
        // sets equal side padding. The library's layout manager positions and offsets the items
        // itself instead.
        view.setClipToPadding(false);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() > 0 && recyclerView != null) {
            final int pad = Math.max(0, (getWidth() - getDecoratedMeasuredWidth(getChildAt(0))) / 2);
            if (pad != recyclerView.getPaddingLeft() || pad != recyclerView.getPaddingRight()) {
                // Pad, then put the current (at first the first) item back in the centre.
                final RecyclerView rv = recyclerView;
                final int position = currentPosition != RecyclerView.NO_POSITION ? currentPosition
                        : Math.max(0, findFirstVisibleItemPosition());
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        rv.setPadding(pad, rv.getPaddingTop(), pad, rv.getPaddingBottom());
                        scrollToPositionWithOffset(position, 0);
                    }
                });
                return;
            }
        }
        restyleChildren();
        selectCentred();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = super.scrollHorizontallyBy(Math.round(dx * moveSpeed), recycler, state);
        restyleChildren();
        return moveSpeed == 0 ? 0 : Math.round(consumed / moveSpeed);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectCentred();
        }
    }

    public int getCurrentPosition() {
        View centred = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs(distanceFromCentre(child));
            if (d < best) {
                best = d;
                centred = child;
            }
        }
        return centred == null ? RecyclerView.NO_POSITION : getPosition(centred);
    }

    /** Restyles a child; fraction is 0 in the centre and 1 one item away or farther. */
    protected void setItemViewProperty(View itemView, float fraction) {
    }

    private int distanceFromCentre(View child) {
        int childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
        return childCentre - getWidth() / 2;
    }

    private void restyleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int step = Math.max(1, getDecoratedMeasuredWidth(child));
            setItemViewProperty(child, Math.min(1f, Math.abs(distanceFromCentre(child)) / (float) step));
        }
    }

    private void selectCentred() {
        int position = getCurrentPosition();
        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
            currentPosition = position;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
