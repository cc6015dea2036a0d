// Stand-in for com.leochuan's ScrollHelper: smooth-scrolls a horizontal list so a child is centred.
package com.leochuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollHelper {
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        int dx = (targetView.getLeft() + targetView.getRight()) / 2 - recyclerView.getWidth() / 2;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }
}
