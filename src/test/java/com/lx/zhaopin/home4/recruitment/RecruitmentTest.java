/*
 * Robolectric tests that log in with a seeded mobile, follow the mine tab's 在职招聘 row to the
 * position list, and check its rows, the click-through to a position's detail, and the empty view.
 * The helper open chains login, the mine tab, the row click and Screens.next in that order, so the
 * activity it returns is the one the click started. One member has three positions and the other
 * has none.
 */
package com.lx.zhaopin.home4.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home4.MineTabTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HR's positions in recruitment (在职招聘), opening one. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins with what Screens.backend(0) sets up.
        Screens.backend(0);
    }

    /** Opened from the mine tab's 在职招聘 row. */
    private static Activity open(String mobile) throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login(mobile));
        MineTabTest.tab(main).findViewById(R.id.rl_recruitment_job).performClick();
        // Screens.next is read only after the click, so it yields the list screen that the row
        // opened.
        return Screens.next();
    }

    @Test
    public void listsHrsPositionsAndOpensOne() throws Exception {
        Activity list = open("13800000001");
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // Waits for both the three positions and at least one laid-out row, because getChildAt(0)
        // below needs a bound child view, not just adapter data.
        Screens.idleUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        String shown = Screens.text(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("在职招聘") && shown.contains("Java工程师") && shown.contains("10-15K")
                && shown.contains("滨海科技有限公司") && shown.contains("天津市 滨海新区"));
        // Java工程师 has two skills (Spring,MySQL): its row shows two skill tags and no empty third one.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_skill_3).getVisibility());

        rows.getChildAt(0).performClick();
        Activity detail = Screens.next();
        assertEquals(JobPositionDetailActivity.class, detail.getClass());
        // The clicked row's position id travels to the detail as the string extra "pid", which is
        // "1" for the first row here.
        assertEquals("1", detail.getIntent().getStringExtra("pid"));
        Screens.idleUntil(() -> Screens.text(detail.getWindow().getDecorView()).contains("负责后台服务开发。"));
    }

    /** A member with no positions sees the empty view instead of the list. */
    @Test
    public void noPositionsShowsTheEmptyView() throws Exception {
        Activity list = open("13800000002");
        // The list is hidden once the empty result arrives, and only then is the empty container's
        // visibility checked.
        Screens.idleUntil(() -> list.findViewById(R.id.recycle_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty_container).getVisibility());
    }
}
