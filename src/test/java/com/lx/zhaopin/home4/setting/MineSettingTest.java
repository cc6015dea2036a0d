/*
 * Robolectric tests of the settings screen reached from the 我的 tab: row 7 switching an HR into
 * job-seeker mode, a job seeker being refused that switch, and logout. openSettings clicks the tab
 * and then the settings entry, idling after each click so its posted work runs before Screens.next
 * is read. row forces a scroll, measure and layout so a RecyclerView row has a view holder.
 * Results are read from SPTool session values and from backend table rows.
 */
package com.lx.zhaopin.home4.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.SelectUserTypeActivity;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.SplashActivity;
import com.lx.zhaopin.utils.SPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineSettingTest {

    /**
     * Kept so the logout test can read the member table afterwards.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void hrSwitchesToJobSeekerAndMainFollows() throws Exception {
        Activity settings = openSettings(Screens.login("13800000001"));
        // The HR login leaves CURRENT_USER_TYPE true, and row 7's title 我要求职 follows from that.
        assertTrue(SPTool.getSessionValue("CURRENT_USER_TYPE", false));
        assertEquals("我要求职", title(row(settings, 7)));
        row(settings, 7).performClick();
        Activity select = Screens.next();
        assertEquals(SelectUserTypeActivity.class, select.getClass());
        // Picking the first option flips CURRENT_USER_TYPE to false, stores USER_TYPE "0", and
        // starts MainActivity, all of which the next lines check.
        select.findViewById(R.id.llView1OnClick).performClick();
        assertFalse(SPTool.getSessionValue("CURRENT_USER_TYPE", false));
        assertEquals("0", SPTool.getSessionValue("USER_TYPE"));
        Activity main = Screens.next();
        assertEquals(MainActivity.class, main.getClass());
        // Settings reopened from the new main screen now offer the opposite switch, 我要招聘.
        assertEquals("我要招聘", title(row(openSettings(main), 7)));
    }

    @Test
    public void aJobSeekerIsToldHeIsNoHr() throws Exception {
        Activity settings = openSettings(Screens.login("13800000002"));
        row(settings, 7).performClick();
        assertEquals("您不是HR哦", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the toast is the click's only effect.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheSessionAndGoesBackToSplash() throws Exception {
        Activity settings = openSettings(Screens.login("13800000002"));
        settings.findViewById(R.id.tv_logout).performClick();
        // Logout asks for confirmation, and clickText finds the 确定 text in the settings window's
        // view tree and clicks it.
        clickText(settings.getWindow().getDecorView(), "确定");
        Screens.idleUntil(settings::isFinishing);
        assertEquals(SplashActivity.class, Screens.next().getClass());
        assertFalse(SPTool.getSessionValue("ISLOGIN", false));
        assertEquals("", SPTool.getSessionValue("uid"));
        // Logout also removes the jRongToken key from member 2's stored row.
        assertFalse(backend.rows("member", "id", "2").get(0).containsKey("jRongToken"));
    }

    /** The 我的 tab, then its settings entry, as a user reaches settings. */
    private static Activity openSettings(Activity main) {
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleFor(0);
        main.findViewById(R.id.ll_nav_setting).performClick();
        Screens.idleFor(0);
        Activity settings = Screens.next();
        assertEquals(MineSettingActivity.class, settings.getClass());
        return settings;
    }

    /**
     * Row 7 may lie outside the first screen, so the list is scrolled first and then measured and
     * laid out at an exact 540x2000. Without the layout pass, findViewHolderForAdapterPosition has
     * no bound holder and returns null, and the .itemView access would then throw.
     */
    private static View row(Activity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.recycle_view);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Depth-first search that walks children from last to first, so the match drawn last, usually
     * the one on top, is tried first. A match whose performClick returns false yields false, and
     * the search goes on to its siblings.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
