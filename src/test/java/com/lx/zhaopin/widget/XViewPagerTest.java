/*
 * Puts an XViewPager inside a bare activity, gives it a two-page adapter of plain views and lays
 * it out at 540 by 800. Synthetic touch events then check two things: a mostly horizontal drag
 * moves to the second page, and a mostly vertical move is not consumed.
 */
package com.lx.zhaopin.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class XViewPagerTest {

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and meta state is 0, so each event
        // stands alone.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void aHorizontalSwipePagesAndAVerticalMoveIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        XViewPager pager = new XViewPager(activity);
        parent.addView(pager);
        // Each page is a plain view added to the container and used as its own key, which is why
        // isViewFromObject compares identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Without a fixed size the pager has no width, and no drag could reach another page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 540, 800);

        // A swipe to the left pages on.
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 400, 100));
        // The first move, 20 px left and 2 px down, must already be consumed as a horizontal drag.
        assertTrue(pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 380, 102)));
        // The drag covers 380 of the 540 px, and after the release the pager is expected on page
        // 1.
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 110));
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, 110));
        assertEquals(1, pager.getCurrentItem());

        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // Here dx is 5 and dy is 200, and the pager must report the move as not handled.
        assertFalse(pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 105, 300)));
    }
}
