/*
 * Robolectric tests for the detail screens of personal and company part-time jobs and for a
 * company's page. Most tests reach a detail through tabList, which logs in and waits for the
 * part-time tab's list, then check the shown fields by joining their texts. Applying finishes the
 * detail and opens a chat; the tests then check the chat header's job and that tapping the header
 * starts that job's detail again. Other tests check following and shielding a company, which
 * persist when its page is reopened, a late detail answer being ignored by a closed page, and that
 * following asks a guest to log in first. The backend handle is kept because one test edits its
 * rows before anything loads.
 */
package com.lx.zhaopin.home2;

import static com.lx.zhaopin.home2.PartTimeJobBrowseTest.fragment;
import static com.lx.zhaopin.home2.PartTimeJobBrowseTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.home2.viewpager.CompanyPartTimeJobFragment;
import com.lx.zhaopin.home2.viewpager.PersonalPartTimeJobFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A part-time job's detail, a company's part-time job, its company: chat, report, follow, shield. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobDetailTest {

    /**
     * Set before each test; companyJobDetailArrivingAfterThePageClosedIsDropped changes a company
     * row through it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** A tap's click debounce is lifted by a message on the main looper: let it run before the next test. */
    @After
    public void tearDown() {
        Screens.idleFor(10);
    }

    @Test
    public void personalJobDetailReportAndChat() throws Exception {
        // The personal page's first load shows 10 jobs, newest first.
        RecyclerView jobs = tabList(PersonalPartTimeJobFragment.class, 10);
        // Row 0 is the logged-in member's own job, so its detail has no apply button.
        jobs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity own = Screens.next();
        Screens.idleUntil(() -> Screens.text(own.findViewById(R.id.tv_work_name)).equals("周末发传单\n"));
        assertEquals(View.GONE, own.findViewById(R.id.tv_apply_job).getVisibility()); // no applying to one's own job

        // Row 1 is another member's job, 说明书翻译, with id 112 as the chat header check shows later.
        jobs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = Screens.next();
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("说明书翻译\n"));
        // Salary and settlement cycle read together: 400元/次, paid when the work is done.
        assertEquals("400元/次\n完工结\n", Screens.text(detail.findViewById(R.id.tv_salary)) + Screens.text(detail.findViewById(R.id.tv_salary_cycle)));
        // The poster's phone followed by " 电话", then the follow count followed by 关注.
        assertEquals("13800000001 电话\n22关注\n", Screens.text(detail.findViewById(R.id.tv_work_phone)) + Screens.text(detail.findViewById(R.id.tv_seek_count)));
        assertEquals("4人\n", Screens.text(detail.findViewById(R.id.tv_total_persion)));
        // Report does not open in the test: getNextStartedActivity returns the intent Robolectric
        // recorded, so its target and extras can be checked.
        detail.findViewById(R.id.ll_nav_more_report).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobSeekerReportActivity.class.getName(), report.getComponent().getClassName());
        // The report is about the poster, user 1.
        assertEquals("1", report.getStringExtra("userId"));

        // Lets the debounce from the report click clear, since performClick here does not wait on
        // its own.
        Screens.idleFor(10);
        detail.findViewById(R.id.tv_apply_job).performClick();
        // Applying finishes the detail; the chat is the screen it started.
        Screens.idleUntil(detail::isFinishing);
        Activity chat = Screens.next();
        // The chat's data URI names the poster as targetId, and its title is the poster's name.
        assertEquals("1", chat.getIntent().getData().getQueryParameter("targetId"));
        assertEquals("李经理", chat.getIntent().getStringExtra("navTitle"));
        View header = Screens.chatHeader(chat);
        // The header shows the job applied for: its name and pay.
        assertEquals("说明书翻译\n400元/次\n", jobInHeader(header));
        header.performClick();
        // Tapping the header starts the personal job detail again, with a detailBean that mentions
        // id 112.
        Intent job = shadowOf(chat).getNextStartedActivity();
        assertEquals(PartTimeJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertTrue(job.getStringExtra("detailBean").contains("\"112\""));
    }

    /** 赵丽 applies to 王小明's job: in the pair's chat, which he started about hers, his job's side now recruits. */
    @Test
    public void applyingMakesTheJobsPosterTheRecruitingSide() throws Exception {
        // Logs in as a different member, so job 151 is someone else's and the apply button is
        // shown.
        Screens.login("13800000003");
        // The detailBean names the job 151 and its poster, member 2.
        Activity detail = Screens.open(PartTimeJobDetailActivity.class,
                new Intent().putExtra("detailBean", "{\"id\":\"151\",\"member\":\"2\",\"memberName\":\"王小明\"}"));
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("周末发传单\n"));
        detail.findViewById(R.id.tv_apply_job).performClick();
        Screens.idleUntil(detail::isFinishing);
        View header = Screens.chatHeader(Screens.next());
        // The header shows the applied-for job 周末发传单, not the job the pair's chat was started
        // about.
        assertEquals("周末发传单\n100元/日\n", jobInHeader(header));
    }

    /** A company job's page closed before its detail came back is left as it was closed. */
    @Test
    public void companyJobDetailArrivingAfterThePageClosedIsDropped() throws Exception {
        // Gives company 1 a logo under the backend's own address before any page loads it.
        backend.rows("company", "id", "1").get(0).put("logo", backend.baseUrl() + "upload/logo.png");
        Screens.login("13800000002");
        Intent job = new Intent().putExtra("detailBean", "{\"id\":\"101\"}");
        // The page is only created and the looper not run, so whatever answer its creation asked
        // for is still waiting when it is destroyed.
        ActivityController<PartTimeJobCompanyDetailActivity> closed = Robolectric.buildActivity(PartTimeJobCompanyDetailActivity.class, job).create();
        TextView closedName = closed.get().findViewById(R.id.tv_work_name);
        // The name as it was at close time; the detail must never overwrite it.
        String before = closedName.getText().toString();
        closed.destroy(); // before the detail's answer is handled
        Activity open = Screens.open(PartTimeJobCompanyDetailActivity.class, job);
        // Waiting for a second page with the same intent to show the job gives the closed page's
        // answer the same time to arrive.
        Screens.idleUntil(() -> Screens.text(open.findViewById(R.id.tv_work_name)).equals("兼职·周末活动执行\n"));
        Screens.idleFor(100);
        // The destroyed page's name is unchanged, so the late answer was dropped.
        assertEquals(before, closedName.getText().toString());
    }

    @Test
    public void companyJobDetailCompanyFollowShieldAndChat() throws Exception {
        // The company page's first load shows 3 jobs.
        RecyclerView jobs = tabList(CompanyPartTimeJobFragment.class, 3);
        jobs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screens.next();
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("兼职·软件测试助理\n"));
        // The detail writes the pay range with a long dash, 180—220, where the list and the chat
        // header use 180-220.
        assertEquals("180—220元/天\n天津市\n月结\n本科\n", Screens.text(detail.findViewById(R.id.tv_salary)) + Screens.text(detail.findViewById(R.id.tv_work_location))
                + Screens.text(detail.findViewById(R.id.tv_work_pay_way)) + Screens.text(detail.findViewById(R.id.tv_work_education)));
        // Company name, then its funding stage｜industry｜size.
        assertEquals("滨海科技有限公司\nA轮｜互联网｜100-499人\n", Screens.text(detail.findViewById(R.id.tv_company_name)) + Screens.text(detail.findViewById(R.id.tv_company_content)));

        detail.findViewById(R.id.rl_company_info).performClick();
        Activity company = Screens.next();
        Screens.idleUntil(() -> Screens.text(company.findViewById(R.id.tv_company_name)).equals("滨海科技有限公司\n"));
        // Company 1 starts followed and unshielded for this member: the buttons read 取消关注 and 屏蔽.
        assertEquals("取消关注\n屏蔽\n", Screens.text(company.findViewById(R.id.tv_nav_allow)) + Screens.text(company.findViewById(R.id.tv_nav_shield)));
        company.findViewById(R.id.ll_nav_allow).performClick();
        // Tapping follow turns it off, shown as 关注.
        Screens.idleUntil(() -> Screens.text(company.findViewById(R.id.tv_nav_allow)).equals("关注\n"));
        // Lets the debounce clear before the shield tap.
        Screens.idleFor(10);
        company.findViewById(R.id.ll_nav_shield).performClick();
        Screens.idleUntil(() -> Screens.text(company.findViewById(R.id.tv_nav_shield)).equals("取消屏蔽\n"));
        // A new page for company 1 reloads it, so both changes must have reached the backend.
        Activity again = Screens.open(CompanyInfoDetailActivity.class, new Intent().putExtra("companyId", "1"));
        Screens.idleUntil(() -> Screens.text(again.findViewById(R.id.tv_nav_allow)).equals("关注\n"));
        assertEquals("取消屏蔽\n", Screens.text(again.findViewById(R.id.tv_nav_shield)));

        // Lets the debounce clear before applying.
        Screens.idleFor(10);
        detail.findViewById(R.id.tv_apply_job).performClick();
        Screens.idleUntil(detail::isFinishing);
        Activity chat = Screens.next();
        // The company job's chat goes to target 1.
        assertEquals("1", chat.getIntent().getData().getQueryParameter("targetId"));
        View header = Screens.chatHeader(chat);
        assertEquals("软件测试助理\n180-220元/天\n", jobInHeader(header));
        header.performClick();
        // From this header, tapping starts the company job detail, with a detailBean that mentions
        // id 103.
        Intent job = shadowOf(chat).getNextStartedActivity();
        assertEquals(PartTimeJobCompanyDetailActivity.class.getName(), job.getComponent().getClassName());
        assertTrue(job.getStringExtra("detailBean").contains("\"103\""));
        // Pulled down again, the company page no longer lists the shielded company's jobs.
        ((SmartRefreshLayout) jobs.getParent()).autoRefresh();
        // The empty view sits beside the refresh layout, so it is found from the list's
        // grandparent.
        View empty = ((View) jobs.getParent().getParent()).findViewById(R.id.ll_empty_container);
        Screens.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        // With company 1 shielded, the reloaded page has no rows at all.
        assertEquals(0, jobs.getAdapter().getItemCount());
    }

    @Test
    public void followingAskForALoginFirst() throws Exception {
        // No login in this test, so the page is seen by a guest.
        Activity company = Screens.open(CompanyInfoDetailActivity.class, new Intent().putExtra("companyId", "1"));
        Screens.idleUntil(() -> Screens.text(company.findViewById(R.id.tv_company_name)).equals("滨海科技有限公司\n"));
        // Following as a guest shows a toast and starts the login screen instead of sending a
        // follow.
        company.findViewById(R.id.ll_nav_allow).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Login1PhoneCodeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The part-time job that a chat's header shows: its name and its pay. */
    private static String jobInHeader(View header) {
        // Both texts end with a newline, so the result reads like "name\npay\n".
        return Screens.text(header.findViewById(R.id.tv_user_info_company_position_2)) + Screens.text(header.findViewById(R.id.tv_user_info_salary_2));
    }

    /** Logs in, opens the part-time tab and waits for its page's list to show that many jobs. */
    private static RecyclerView tabList(Class<? extends android.support.v4.app.Fragment> page, int count) throws Exception {
        // Logs in as the member who owns 周末发传单, whatever page is asked for.
        Activity main = Screens.login("13800000002");
        main.findViewById(R.id.tv_tab_part_time).performClick();
        PartTimeJobFragment tab = fragment(((FragmentActivity) main).getSupportFragmentManager().getFragments(), PartTimeJobFragment.class);
        // Lets the tab create its child pages before their fragments are looked up.
        Screens.idleFor(100);
        RecyclerView jobs = list(fragment(tab.getChildFragmentManager().getFragments(), page));
        Screens.idleUntil(() -> jobs.getAdapter().getItemCount() == count);
        return jobs;
    }
}
