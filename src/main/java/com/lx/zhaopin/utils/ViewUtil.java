/*
 * Rounds a view's corners by giving it an outline and clipping the view to it.
 */
package com.lx.zhaopin.utils;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtil {

    /** Clips the view to rounded corners of the given radius in pixels. */
    public static void clipViewCornerByDp(View view, final int radius) {
        // Outline clipping needs Lollipop or later; on older versions, and for a null view,
        // nothing changes.
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read at each outline query, so the corners follow later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
