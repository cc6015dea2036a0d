package com.lx.zhaopin.widget.baseadapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pins the title of the topmost visible group to the top of the list. The next group's title
 * pushes it up as it arrives. Add it together with a SectionDecoration, which makes the room.
 */
public class StickyDecoration extends SectionDecoration {

    public StickyDecoration(Context context, final DecorationCallback callback) {
        super(context, new SectionDecoration.DecorationCallback() {
            @Override
            public String getData(int position) {
                return callback.getData(position);
            }
        });
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int bottom = parent.getPaddingTop() + mHeaderHeight;
        // When the next row starts a new group, this title slides up with that row's title.
        if (position + 1 < parent.getAdapter().getItemCount() && isFirstInGroup(position + 1) && first.getBottom() < bottom) {
            bottom = first.getBottom();
        }
        drawHeader(c, parent, bottom, mCallback.getData(position));
    }

    public interface DecorationCallback {
        String getData(int position);
    }
}
