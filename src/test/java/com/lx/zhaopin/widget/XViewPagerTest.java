package com.lx.zhaopin.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XViewPagerTest {

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void horizontalMoveIsKeptAndVerticalMoveIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        XViewPager pager = new XViewPager(app);
        parent.addView(pager);

        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertTrue(pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 300, 110)));

        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertFalse(pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 105, 300)));
    }
}
