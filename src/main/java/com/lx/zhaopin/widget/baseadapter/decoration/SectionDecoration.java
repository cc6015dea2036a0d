/*
 * Item decoration that leaves a header-height gap above each row that starts a group, and paints
 * the group's text into that gap. Grouping comes only from DecorationCallback.getData.
 * isFirstInGroup compares a row's text with the previous row's, getItemOffsets makes room, and
 * onDraw paints with drawHeader, which subclasses can reuse.
 */
package com.lx.zhaopin.widget.baseadapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Puts a centred group title above the first row of each group. Rows belong to one group while
 * the callback returns the same text for them.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    protected final DecorationCallback mCallback;
    protected final int mHeaderHeight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBgPaint = new Paint();

    public SectionDecoration(Context context, DecorationCallback callback) {
        mCallback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        // A 36 dp header and 13 dp text, both converted to pixels with the screen density.
        mHeaderHeight = (int) (36 * density);
        mTextPaint.setColor(Color.parseColor("#939393"));
        mTextPaint.setTextSize(13 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
    }

    protected boolean isFirstInGroup(int position) {
        // E.g. the texts A, A, B mark rows 0 and 2 as group starts; two null texts count as equal.
        return position == 0 || !TextUtils.equals(mCallback.getData(position - 1), mCallback.getData(position));
    }

    protected void drawHeader(Canvas c, RecyclerView parent, int bottom, String text) {
        int top = bottom - mHeaderHeight;
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Puts the text's vertical middle at the header's middle. Because fm.top is negative, this
        // equals top + H/2 minus half of (fm.top + fm.bottom).
        float baseline = top + (mHeaderHeight - fm.bottom - fm.top) / 2;
        c.drawText(text, parent.getWidth() / 2f, baseline, mTextPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
                // child.getTop() is where the row starts below its offset, so the header fills the
                // gap made in getItemOffsets; onDraw paints under the rows.
                drawHeader(c, parent, child.getTop(), mCallback.getData(position));
            }
        }
    }

    public interface DecorationCallback {
        String getData(int position);
    }
}
