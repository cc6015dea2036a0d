/*
 * Robolectric tests for publishing a part-time job, plus the helpers publish and tap that
 * MinePublishJobTest imports. publish fills in the four steps in order from the first screen,
 * which must still be loading its categories, and returns the success screen that the last step
 * opens. tap waits for the click debounce before clicking, and every step's next button is pressed
 * through it. The tests cover a full publish that lands in the member's published list, the add
 * button depending on the server's answer about authority, and each step stopping at its first
 * empty field with a toast.
 */
package com.lx.zhaopin.home2;

import static com.lx.zhaopin.home2.PartTimeJobBrowseTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobFourthActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobSecondActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobSuccessActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobThirdActivity;
import com.lx.zhaopin.net.NetClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a part-time job in four steps, after the tab's authority check. */
@RunWith(RobolectricTestRunner.class)
public class PublishPartTimeJobTest {

    /**
     * The smallest jobBean the step screens are opened with here: only the member id.
     */
    private static final String JOB = "{\"mid\":\"2\"}";

    @Before
    public void setUp() throws Exception {
        // Gives every test the same backend setup; the handle is not kept.
        Screens.backend(0);
    }

    /** A tap's click debounce is lifted by a message on the main looper: let it run before the next test. */
    @After
    public void tearDown() {
        Screens.idleFor(10);
    }

    @Test
    public void publishedJobWaitsForReviewInMyPublishedJobs() throws Exception {
        PartTimeJobFragment tab = tab("13800000002");
        View add = tab.getView().findViewById(R.id.iv_add_part_time_job);
        Screens.idleUntil(() -> add.getVisibility() == View.VISIBLE); // once the server says the member may publish
        add.performClick();
        // The job is named 资料整理 and takes evening hours; publish returns the success screen.
        Activity success = publish(Screens.next(), "资料整理", "18:00-21:00");
        // The success screen's next button opens the member's list of published jobs.
        tap(success.findViewById(R.id.tv_next_tip));
        Activity mine = Screens.next();
        RecyclerView all = mine.findViewById(R.id.recycle_view);
        // The adapter is only set once data arrives, so it is null-checked; 5 rows means the new
        // job joined four older ones.
        Screens.idleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 5);
        // The new job is first and under review; its row shows 打字录入｜3｜日结｜周一至周五, as entered by
        // publish.
        assertTrue(Screens.text(all), Screens.text(all).startsWith("资料整理\n审核中\n打字录入｜3｜日结｜周一至周五\n钢琴陪练\n"));
    }

    @Test
    public void memberWithoutAuthorityGetsNoAddButton() throws Exception {
        // This member may not publish, so the server's answer hides the add button.
        View add = tab("13800000003").getView().findViewById(R.id.iv_add_part_time_job);
        Screens.idleUntil(() -> add.getVisibility() == View.GONE);
    }

    /** The button shows only once the server says the member may publish: with no answer at all, none. */
    @Test
    public void noAddButtonWithoutTheServersAnswer() throws Exception {
        Screens.login("13800000002");
        // Set after login, so login still used the backend and only the tab's later requests go to
        // this address.
        NetClass.BASE_URL = "http://127.0.0.1:9/"; // the server cannot be reached
        FragmentActivity main = Screens.open(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_tab_part_time).performClick();
        // A fixed wait lets the failed request finish; no change on screen marks its end.
        Screens.idleFor(1000);
        PartTimeJobFragment tab = fragment(main.getSupportFragmentManager().getFragments(), PartTimeJobFragment.class);
        // Without an answer, the button stays hidden rather than shown by default.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.iv_add_part_time_job).getVisibility());
    }

    @Test
    public void eachStepStopsAtItsFirstEmptyField() throws Exception {
        Screens.login("13800000002");
        // Step two with only the title filled stops at the content, the next field it checks.
        Activity second = Screens.open(ModifyJobSecondActivity.class, new Intent().putExtra("jobBean", JOB));
        ((EditText) second.findViewById(R.id.et_job_title)).setText("资料整理");
        tap(second.findViewById(R.id.tv_next_tip));
        assertEquals("请填写工作内容", ShadowToast.getTextOfLatestToast());
        // Step three with a salary but no settlement stops at the settlement.
        Activity third = Screens.open(ModifyJobThirdActivity.class, new Intent().putExtra("jobBean", JOB));
        ((EditText) third.findViewById(R.id.et_salary)).setText("30");
        tap(third.findViewById(R.id.tv_next_tip));
        assertEquals("请选择结算方式", ShadowToast.getTextOfLatestToast());
        // Step four with nothing filled stops at the place of work first.
        Activity fourth = Screens.open(ModifyJobFourthActivity.class, new Intent().putExtra("jobBean", JOB));
        tap(fourth.findViewById(R.id.tv_next_tip));
        assertEquals("请填写工作地点", ShadowToast.getTextOfLatestToast());
    }

    /** Goes through the four steps from the first (its categories loading), the job named so; the success screen. */
    static Activity publish(Activity first, String name, String hours) throws Exception {
        // Waits until the first screen's pager shows the categories, the first being 打字录入.
        Screens.idleUntil(() -> Screens.text(first.findViewById(R.id.view_pager)).startsWith("打字录入\n"));
        RecyclerView categories = fragment(((FragmentActivity) first).getSupportFragmentManager().getFragments(),
                com.lx.zhaopin.home2.publishJob.ModifyJobFirstRecycleViewFragment.class).getView().findViewById(R.id.recycle_view);
        // Picking a category opens step two at once; this step has no next button.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick(); // 打字录入
        Activity second = Screens.next();
        ((EditText) second.findViewById(R.id.et_job_title)).setText(name);
        ((EditText) second.findViewById(R.id.et_job_content)).setText("整理纸质资料并录入表格。");
        ((EditText) second.findViewById(R.id.et_job_persion_num)).setText("3");
        tap(second.findViewById(R.id.tv_next_tip));
        Activity third = Screens.next();
        ((EditText) third.findViewById(R.id.et_salary)).setText("30");
        ((RecyclerView) third.findViewById(R.id.recycle_view_settlement)).findViewHolderForAdapterPosition(0).itemView.performClick(); // 日结
        ((RecyclerView) third.findViewById(R.id.recycle_view_welfare)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 包吃
        tap(third.findViewById(R.id.tv_next_tip));
        Activity fourth = Screens.next();
        input(fourth, R.id.rl_work_location, "天津市和平区南京路2号");
        // The work-date popup's grid is inside the activity's views, so it is found by id after it
        // opens.
        tap(fourth.findViewById(R.id.rl_work_date));
        Screens.idleFor(100); // the popup's grid is laid out
        ((RecyclerView) fourth.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(0).itemView.performClick(); // 长期 周一至周五
        tap(fourth.findViewById(R.id.rl_work_contact_us_way));
        ((ListView) fourth.findViewById(R.id.lv_popup_list)).performItemClick(null, 0, 0); // 电话
        ((EditText) fourth.findViewById(R.id.et_work_contact_us_number)).setText("13800000002");
        input(fourth, R.id.rl_work_time, hours);
        tap(fourth.findViewById(R.id.tv_next_tip));
        // The last step finishes itself once its submit is accepted; the success screen is the one
        // it started.
        Screens.idleUntil(fourth::isFinishing);
        Activity success = Screens.next();
        // Checks the exact class so a wrong screen fails here rather than later.
        assertEquals(ModifyJobSuccessActivity.class, success.getClass());
        return success;
    }

    /** Opens the row's text popup and enters the text. */
    private static void input(Activity activity, int row, String text) {
        // The popup's EditText and OK button are reached through the activity, just like the row
        // that opened them.
        tap(activity.findViewById(row));
        ((EditText) activity.findViewById(R.id.et_not_limit_input)).setText(text);
        activity.findViewById(R.id.tv_not_limit_ok).performClick();
    }

    /** A tap after the looper has handled the last one (taps are debounced until then). */
    static void tap(View view) {
        // 10 ms of looper time runs the message that lifts the debounce; without it a click
        // straight after the last one is ignored.
        Screens.idleFor(10);
        view.performClick();
    }

    private static PartTimeJobFragment tab(String mobile) throws Exception {
        // login returns the main activity, whose tab bar opens the part-time tab.
        Activity main = Screens.login(mobile);
        main.findViewById(R.id.tv_tab_part_time).performClick();
        // Lets the tab fragment attach before it is looked up.
        Screens.idleFor(100);
        return fragment(((FragmentActivity) main).getSupportFragmentManager().getFragments(), PartTimeJobFragment.class);
    }
}
