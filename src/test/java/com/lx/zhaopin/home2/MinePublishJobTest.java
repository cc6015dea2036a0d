/*
 * Robolectric tests of a member's own published part-time jobs, driven through the pager screen
 * and the job's detail screen. Each test logs in, opens screens directly with the extras they
 * read, and waits on shown text or visibility, because the screens fill in only after their
 * requests are handled. The first test takes one job from the recruiting tab through closing,
 * reopening and modifying, and reuses the four publishing steps from PublishPartTimeJobTest. The
 * second checks that a job still under review stays unopened after the open button is tapped.
 * tabList finds a tab's list by the state arguments its fragment was built with.
 */
package com.lx.zhaopin.home2;

import static com.lx.zhaopin.home2.PublishPartTimeJobTest.publish;
import static com.lx.zhaopin.home2.PublishPartTimeJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member's published part-time jobs: the list by state, closing and opening one, modifying it. */
@RunWith(RobolectricTestRunner.class)
public class MinePublishJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so every test works against a backend set up the same way; the
        // returned handle is not needed in this class.
        Screens.backend(0);
    }

    /** A tap's click debounce is lifted by a message on the main looper: let it run before the next test. */
    @After
    public void tearDown() {
        Screens.idleFor(10);
    }

    @Test
    public void closeReopenAndModifyAJob() throws Exception {
        // This member has exactly one recruiting job, 周末发传单, which the whole-list match below
        // relies on.
        Screens.login("13800000002");
        // As the mine tab's "my published jobs" row opens it.
        FragmentActivity mine = Screens.open(MinePublishJobViewPagerActivity.class, new Intent().putExtra("navTitle", "我的发布"));
        // Lets the pager create and attach its tab fragments; tabList reads the fragment manager
        // and fails if the tab is not there yet.
        Screens.idleFor(100);
        // The tab whose fragment arguments mIsOpen and mIsFlag are both "1"; the expected text
        // shows it lists the job as 招聘中.
        RecyclerView recruiting = tabList(mine, "1", "1");
        // Screens.text ends each shown text with a newline, so matching the whole string proves
        // the tab holds this single row: name, state, category｜count｜settlement｜date, then
        // applicants.
        Screens.idleUntil(() -> Screens.text(recruiting).equals("周末发传单\n招聘中\n促销｜1｜日结｜12-20\n0人\n"));
        recruiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screens.next();
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("周末发传单\n"));
        // While the job is recruiting, the detail hides the open button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_open_now_job).getVisibility());

        tap(detail.findViewById(R.id.tv_close_job));
        // Closing swaps the detail's controls: the open button appears and the close-and-modify
        // bar goes away.
        Screens.idleUntil(() -> detail.findViewById(R.id.tv_open_now_job).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_close_modify_and_job).getVisibility());
        // isShown also checks the parents, so both buttons count as hidden once their bar is gone.
        assertFalse(detail.findViewById(R.id.tv_close_job).isShown() || detail.findViewById(R.id.tv_modify_job).isShown());
        tap(detail.findViewById(R.id.tv_open_now_job));
        // Reopening brings the close-and-modify bar back.
        Screens.idleUntil(() -> detail.findViewById(R.id.ll_close_modify_and_job).getVisibility() == View.VISIBLE);

        tap(detail.findViewById(R.id.tv_modify_job));
        // Modify starts the publishing flow at its first step; publish fills all four steps with
        // the new name and hours and returns the success screen.
        publish(Screens.next(), "周末发传单（修改）", "周六上午");
        // A fresh detail with the same intent loads the job again, so the check reads what was
        // saved rather than the old screen.
        Activity again = Screens.open(MinePublishJobDetailActivity.class, detail.getIntent());
        Screens.idleUntil(() -> Screens.text(again.findViewById(R.id.tv_work_name)).equals("周末发传单（修改）\n"));
        // 30元/小时 comes from the salary "30" that publish always enters; the hours are the ones
        // passed in.
        assertEquals("30元/小时\n周六上午\n", Screens.text(again.findViewById(R.id.tv_salary)) + Screens.text(again.findViewById(R.id.tv_work_time)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_open_now_job).getVisibility()); // back under review
    }

    @Test
    public void aJobUnderReviewCannotBeOpened() throws Exception {
        Screens.login("13800000002");
        // Opened with a detailBean that carries only the job id, so everything shown has to come
        // from the detail request.
        Activity detail = Screens.open(MinePublishJobDetailActivity.class, new Intent().putExtra("detailBean", "{\"id\":\"152\"}"));
        // Waits for the button as well as the name, so the tap below hits a shown button.
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("家庭作业辅导\n")
                && detail.findViewById(R.id.tv_open_now_job).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tv_open_now_job));
        // Nothing on screen marks the end of the open request, so a fixed wait gives it time to
        // finish before the job is loaded again.
        Screens.idleFor(1000);
        Activity again = Screens.open(MinePublishJobDetailActivity.class, detail.getIntent());
        Screens.idleUntil(() -> Screens.text(again.findViewById(R.id.tv_work_name)).equals("家庭作业辅导\n"));
        // The reloaded job still shows the open button, so the tap left it unopened.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_open_now_job).getVisibility());
    }

    /** The list of the state tab (isOpen, isFlag). */
    private static RecyclerView tabList(FragmentActivity pager, String isOpen, String isFlag) {
        // Assumes every fragment in the pager's manager carries arguments with these two keys.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (isOpen.equals(f.getArguments().getString("mIsOpen")) && isFlag.equals(f.getArguments().getString("mIsFlag"))) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        // Fails the test with the state pair it looked for.
        throw new AssertionError("no tab " + isOpen + "/" + isFlag);
    }
}
