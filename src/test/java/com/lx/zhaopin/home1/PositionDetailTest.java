/*
 * These tests have a job seeker open the first position of the home list into
 * JobPositionDetailActivity, with openFirstPosition doing that shared setup. They check that the
 * favourite toggle matches the collectPosition table. They check that the chat button leads to
 * CommonWordsActivity, whose sent phrase leaves a room row. They check that the report button
 * shields the position, closes the detail and stores an improperPosition row. They check that the
 * company and HR areas open their screens. The backend returned in setUp is read through
 * HomeListTest.rows.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.detail.CommonWordsActivity;
import com.lx.zhaopin.home1.detail.HrDetailedActivity;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home1.pager.HomeFirstHRPagerFragment;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** A position's detail from the home list, its HR, and the greeting that starts a chat. */
@RunWith(RobolectricTestRunner.class)
public class PositionDetailTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** Logs the seeker in and opens the first position of the home list, as a tap on it does. */
    private Activity openFirstPosition() throws Exception {
        Activity main = Screens.login("13800000002");
        RecyclerView list = HomeListTest.page(HomeListTest.home(main), HomeFirstHRPagerFragment.class);
        // The seeker's intention page lists one position, and its row is tapped once laid out.
        Screens.idleUntil(() -> HomeListTest.count(list) == 1);
        HomeListTest.shown(list);
        list.getChildAt(0).performClick();
        Activity detail = Screens.next();
        assertEquals(JobPositionDetailActivity.class, detail.getClass());
        // The detail fills in after the activity opens, so the test waits for the position title
        // to appear.
        Screens.idleUntil(() -> Screens.text(detail.getWindow().getDecorView()).contains("Java工程师"));
        return detail;
    }

    @Test
    public void seekerViewsCollectsAndGreetsThePosition() throws Exception {
        Activity detail = openFirstPosition();
        String shown = Screens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("10-15k") && shown.contains("李经理") && shown.contains("滨海科技有限公司")
                && shown.contains("A轮 · 互联网 · 100-499人") && shown.contains("负责后台服务开发。"));

        // The starting state is recorded first, so the test holds whether or not the position is
        // already collected. The backend must then agree with the flipped state.
        boolean was = detail.findViewById(R.id.iv_nav_more_favourite).isSelected();
        detail.findViewById(R.id.ll_nav_more_favourite).performClick();
        Screens.idleUntil(() -> detail.findViewById(R.id.iv_nav_more_favourite).isSelected() != was);
        assertEquals(!was, rows("collectPosition", "mid", "2").stream().anyMatch(r -> "1".equals(r.get("positionId"))));

        detail.findViewById(R.id.tv_bottom_chat).performClick();
        // The chat button starts the next screen only after the tap has been processed, so the
        // test waits for a started activity.
        Screens.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity words = Screens.next();
        assertEquals(CommonWordsActivity.class, words.getClass());
        // The userId extra equals the hrId that the room row below must carry.
        assertEquals("1", words.getIntent().getStringExtra("userId"));
        RecyclerView phrases = words.findViewById(R.id.recycle_view);
        HomeListTest.shown(phrases);
        assertEquals(5, HomeListTest.count(phrases));
        // The fourth of the five phrases is chosen, and tv_ok sends it and closes the screen.
        phrases.getChildAt(3).performClick();
        words.findViewById(R.id.tv_ok).performClick();
        assertTrue(words.isFinishing());
        // noneMatch being false means that at least one of the seeker's rooms links this position
        // and this HR.
        assertFalse(rows("room", "userId", "2").stream().noneMatch(r -> "1".equals(r.get("pid")) && "1".equals(r.get("hrId"))));
    }

    @Test
    public void shieldedPositionLeavesTheDetailAndTheList() throws Exception {
        Activity detail = openFirstPosition();
        detail.findViewById(R.id.ll_nav_more_report).performClick();
        // The report button shields the position directly, with no report screen, and finishes the
        // detail.
        Screens.idleUntil(detail::isFinishing);
        assertEquals("已屏蔽该职位", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(rows("improperPosition", "positionId", "1").isEmpty());
    }

    @Test
    public void companyAndHrOpenFromTheDetail() throws Exception {
        Activity detail = openFirstPosition();
        detail.findViewById(R.id.ll_company_container).performClick();
        // getNextStartedActivity only takes the intent off the queue, so the company screen is
        // never created. The test checks only the intent's target and its companyId.
        Intent company = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyInfoDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("companyId"));

        Screens.idleFor(1);
        detail.findViewById(R.id.ll_hr_container).performClick();
        Activity hr = Screens.next();
        assertEquals(HrDetailedActivity.class, hr.getClass());
        RecyclerView positions = hr.findViewById(R.id.recycle_view);
        // The HR screen lists all three positions that this HR owns.
        Screens.idleUntil(() -> HomeListTest.count(positions) == 3);
        String shown = HomeListTest.shown(positions);
        assertTrue(shown.contains("Java工程师") && shown.contains("安卓工程师") && shown.contains("新媒体运营"));
        assertEquals("李经理", ((TextView) hr.findViewById(R.id.tv_hrName)).getText().toString());
    }

    private List<Map<String, Object>> rows(String table, String field, String value) throws Exception {
        return HomeListTest.rows(backend, table, field, value);
    }
}
