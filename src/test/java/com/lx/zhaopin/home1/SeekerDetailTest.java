/*
 * These tests have an HR account open the first job seeker of the home list into
 * UserDetailActivity, with openFirstSeeker doing that shared setup. The follow button must flip
 * its label and the collectResume table. The chat button opens an XBottomPositionListView, and
 * choosing a position sends an SMS, stores a chatApply row and disables the button. A report must
 * be refused without a category and then open the success screen. HomeCardDetailActivity, opened
 * through JumpDetailDataSingleton, leads to CommonWordsActivity. find and rows work as in
 * PositionCardTest.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.detail.CommonWordsActivity;
import com.lx.zhaopin.home1.detail.HomeCardDetailActivity;
import com.lx.zhaopin.home1.detail.UserDetailActivity;
import com.lx.zhaopin.home1.pager.HomeFirstPagerFragment;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.home1.report.JobSeekerReportSuccessActivity;
import com.lx.zhaopin.widget.popup.XBottomPositionListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** HR opens a job seeker from the home list, follows, invites to chat by SMS, reports; the seeker card. */
@RunWith(RobolectricTestRunner.class)
public class SeekerDetailTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    private Activity openFirstSeeker() throws Exception {
        Activity main = Screens.login("13800000001");
        RecyclerView list = HomeListTest.page(HomeListTest.home(main), HomeFirstPagerFragment.class);
        // The first position tab lists one job seeker.
        Screens.idleUntil(() -> HomeListTest.count(list) == 1);
        HomeListTest.shown(list);
        list.getChildAt(0).performClick();
        Activity detail = Screens.next();
        assertEquals(UserDetailActivity.class, detail.getClass());
        // The detail loads after the activity opens, so the test waits for resume text to appear.
        Screens.idleUntil(() -> Screens.text(detail.getWindow().getDecorView()).contains("天津大学"));
        return detail;
    }

    @Test
    public void hrReadsTheResumeFollowsAndInvitesBySms() throws Exception {
        Activity detail = openFirstSeeker();
        String resume = Screens.text(detail.getWindow().getDecorView());
        assertTrue(resume, resume.contains("王小明") && resume.contains("订单系统") && resume.contains("天津软件园"));
        TextView follow = detail.findViewById(R.id.tv_focuson);
        // The label tells the state: 取消关注 means the seeker is already followed. For example, when
        // was is false the wait below ends once the label stops reading 关注.
        boolean was = "取消关注".equals(follow.getText().toString());
        follow.performClick();
        Screens.idleUntil(() -> !follow.getText().toString().equals(was ? "取消关注" : "关注"));
        assertEquals(!was, rows("collectResume", "resumeMid", "2").stream().anyMatch(r -> "1".equals(r.get("mid"))));

        detail.findViewById(R.id.tv_bottom_chat).performClick();
        // The popup is searched for right after the tap with no wait, so it must already be
        // attached when the click returns.
        XBottomPositionListView popup = find(detail.getWindow().getDecorView(), XBottomPositionListView.class);
        RecyclerView positions = popup.findViewById(R.id.recycle_view);
        // The popup lists all three positions of this HR.
        Screens.idleUntil(() -> HomeListTest.count(positions) == 3);
        HomeListTest.shown(positions);
        positions.getChildAt(0).performClick(); // Java工程师
        // The invitation is sent in the background, so the test waits until an SMS row to the
        // seeker's phone exists.
        Screens.idleUntil(() -> !rows("sms", "phone", "13800000002").isEmpty());
        assertEquals("滨海科技有限公司的李经理邀请您了解[Java工程师]职位", rows("sms", "phone", "13800000002").get(0).get("text"));
        // The chatApply row from this HR to the seeker records the chosen position's id.
        assertEquals("1", rows("chatApply", "toMid", "2").stream().filter(r -> "1".equals(r.get("fromMid"))).findFirst().get().get("positionId"));
        // Once the invitation has been sent, the chat button is disabled.
        assertTrue(!detail.findViewById(R.id.tv_bottom_chat).isEnabled());
    }

    @Test
    public void reportNeedsACategoryThenShowsTheSuccessScreen() throws Exception {
        Activity detail = openFirstSeeker();
        detail.findViewById(R.id.ll_nav_more_report).performClick();
        Activity report = Screens.next();
        assertEquals(JobSeekerReportActivity.class, report.getClass());
        // Committing before choosing a category only shows a toast, and the screen stays open.
        report.findViewById(R.id.tv_commit_message).performClick();
        assertEquals("请选择举报类型", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.idleFor(1);
        report.findViewById(R.id.ll_report_resume_not_real).performClick();
        ((EditText) report.findViewById(R.id.et_input_message)).setText("工作经历是编的");
        Screens.idleFor(1);
        report.findViewById(R.id.tv_commit_message).performClick();
        Screens.idleUntil(report::isFinishing);
        assertEquals(JobSeekerReportSuccessActivity.class, Screens.next().getClass());
        // pid holds the reported seeker's id and mid the reporting HR's id. The row also keeps the
        // chosen category and the typed reason.
        Map<String, Object> row = rows("report", "pid", "2").get(0);
        assertEquals("个人简历不真实", row.get("reportCategory"));
        assertEquals("工作经历是编的", row.get("reason"));
        assertEquals("1", row.get("mid"));
    }

    /** HomeCardDetailActivity is opened by nothing in the app; it is opened as its code reads its cards (JumpDetailDataSingleton). */
    @Test
    public void hrStartsAChatFromTheSeekerCard() throws Exception {
        Screens.login("13800000001");
        // The JSON holds a single bean with the seeker's id and name, so the activity shows one
        // card.
        JumpDetailDataSingleton.getInstance().setData("{\"type\":0,\"position\":0,\"dataListBeans\":[{\"id\":\"2\",\"name\":\"王小明\"}]}");
        Activity cards = Screens.open(HomeCardDetailActivity.class, new Intent());
        RecyclerView list = cards.findViewById(R.id.recycle_view);
        Screens.idleFor(1500);
        // The list is laid out on every poll, because rows appear as child views only after a
        // layout.
        Screens.idleUntil(() -> {
            HomeListTest.lay(list, 1900);
            return list.getChildCount() > 0;
        });
        // The first card's button opens the popup of the HR's positions.
        list.getChildAt(0).findViewById(R.id.tv_no_ok).performClick();
        RecyclerView positions = find(cards.getWindow().getDecorView(), XBottomPositionListView.class).findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(positions) == 3);
        HomeListTest.shown(positions);
        positions.getChildAt(1).performClick(); // 安卓工程师
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(cards).peekNextStartedActivity() != null);
        Activity words = Screens.next();
        assertEquals(CommonWordsActivity.class, words.getClass());
        // Choosing a position opens CommonWordsActivity for the seeker and leaves a room row
        // linking this HR and the seeker.
        assertEquals("2", words.getIntent().getStringExtra("userId"));
        assertTrue(rows("room", "userId", "2").stream().anyMatch(r -> "1".equals(r.get("hrId")) && "2".equals(r.get("pid"))));
    }

    private static <T> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<Map<String, Object>> rows(String table, String field, String value) throws Exception {
        return HomeListTest.rows(backend, table, field, value);
    }
}
