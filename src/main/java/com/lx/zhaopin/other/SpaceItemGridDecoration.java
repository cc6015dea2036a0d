/*
 * Item decoration for a three-column grid that shifts each item's left edge by space times its
 * column index and adds a 10dp top gap from the fourth item on.
 */
package com.lx.zhaopin.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.utils.DisplayUtil;

/**
 * RecyclerView Grid 网状布局 空白间隔
 */

public class SpaceItemGridDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private Context mContext;

    public SpaceItemGridDecoration(Context mContext,int space) {
        this.space=space;
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
        // For example, with space 12, position 5 gives 5 % 3 = 2, so left is 24, while position 3
        // is column 0 and gets left 0.
        if (parent.getChildAdapterPosition(view)%3 == 0 )
            outRect.left = 0;
        else if (parent.getChildAdapterPosition(view)%3 == 1)
            outRect.left = space;
        else
            outRect.left = space * 2;


            if (parent.getChildAdapterPosition(view)>=3)
                outRect.top = DisplayUtil.dip2px(mContext,10);
            else outRect.top = 0;

    }
}
