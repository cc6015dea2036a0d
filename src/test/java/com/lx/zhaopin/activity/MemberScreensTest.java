/*
 * Walks the member screens of this package: interviews, favourites and shields, privacy, feedback,
 * identity check, chat applications, the feedback detail and a test page. Each test logs in
 * through Screens and opens a screen. It then taps its views and waits, via Screens.idleUntil, for
 * the asynchronous result against the shared Backend. The private helpers read the screen as text.
 * shown() forces a layout so lists bind their rows, and row(), click() and find() locate views by
 * that text. nextIntent() consumes the application's queue of started activities, so every helper
 * that follows a started screen must be called in the order those screens were started.
 */
package com.lx.zhaopin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home3.NewMessageDetailedActivity;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Screens of the activity/ package: interviews, favourites and settings, applications, the test page. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    /**
     * Used to read sent SMS codes and to change seeded rows before a screen loads them.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void cancelAPendingInterviewFromItsMessage() throws Exception {
        Screens.login("13800000002");
        // The message screen takes the interview status and ids as extras; "3" is the status that
        // offers the cancel action on positionFunctionTwo.
        NewMessageDetailedActivity message = Screens.open(NewMessageDetailedActivity.class, new Intent()
                .putExtra("interviewStatus", "3").putExtra("interViewId", "100").putExtra("positionId", "1").putExtra("position", "Java工程师"));
        tap(message.findViewById(R.id.positionFunctionTwo));
        QuxiaoMianshiActivity cancel = follow(QuxiaoMianshiActivity.class);
        tap(cancel.tijiaoTv);
        // Submitting with no reason is refused locally, so no request is made.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        cancel.contentEt.setText("时间冲突");
        tap(cancel.tijiaoTv);
        Screens.idleUntil(cancel::isFinishing);
        assertEquals("已取消面试", ShadowToast.getTextOfLatestToast());
        // Hands the cancel screen's result back to the message screen, which finishes on receiving
        // it.
        shadowOf(message).receiveResult(cancel.getIntent(), shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        assertTrue(message.isFinishing());

        // A second cancel of the same interview is refused by the backend, so the screen stays
        // open and shows the failure toast.
        QuxiaoMianshiActivity again = Screens.open(QuxiaoMianshiActivity.class, new Intent().putExtra("interviewId", "100"));
        again.contentEt.setText("再取消一次");
        tap(again.tijiaoTv);
        Screens.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void acceptedListByDayAndThePendingEntry() throws Exception {
        Screens.login("13800000002");
        YiLuQuActivity accepted = Screens.open(YiLuQuActivity.class, new Intent());
        Screens.idleUntil(() -> shown(accepted).contains("安卓工程师"));
        String list = shown(accepted);
        // Screens.text joins the shown texts with line breaks, so this pins the day header
        // followed by the row's position, salary, company and time.
        assertTrue(list, list.contains("2026-12-10\n安卓工程师\n12-18K\n滨海科技有限公司\n2026-12-10 14:00"));
        assertFalse(list.contains("Java工程师"));

        DaiMianShiListActivity pending = Screens.open(DaiMianShiListActivity.class, new Intent());
        tap(pending.mianshiList);
        // The test builds the pager only to read the navTitle extra from the intent the pending
        // entry started; the activity is not set up.
        assertEquals("待面试", Robolectric.buildActivity(WaitingInterviewPagerActivity.class, nextIntent(WaitingInterviewPagerActivity.class)).get().getIntent().getStringExtra("navTitle"));
    }

    @Test
    public void favouritesAndShieldsListTheMembersPositions() throws Exception {
        Screens.login("13800000002");
        MyShouCangGangActivity favourites = Screens.open(MyShouCangGangActivity.class, new Intent());
        Screens.idleUntil(() -> shown(favourites).contains("新媒体运营"));
        // The company and salary share one text view, separated by two spaces.
        assertTrue(shown(favourites).contains("Java工程师\n滨海科技有限公司  10k-15k"));
        click(favourites, "Java工程师");
        // click() climbs from the title to the clickable row, which opens the position detail with
        // the position id as "pid".
        assertEquals("1", nextIntent(JobPositionDetailActivity.class).getStringExtra("pid"));
        tap(favourites.niurenLayout);
        Screens.idleFor(200);
        // After niurenLayout is tapped and the list reloads, the position entries are no longer
        // shown.
        assertFalse(shown(favourites).contains("Java工程师"));

        PingBiGangActivity shields = Screens.open(PingBiGangActivity.class, new Intent());
        Screens.idleUntil(() -> shown(shields).contains("安卓工程师"));
        assertFalse(shown(shields).contains("Java工程师"));
    }

    @Test
    public void privacySwitchFeedbackAndIdentityCheck() throws Exception {
        // Reaches the mine tab through MineTabTest's helpers, then opens user info and the privacy
        // screen from there.
        Activity main = com.lx.zhaopin.home4.MineTabTest.mineTab(Screens.login("13800000002"));
        tap(com.lx.zhaopin.home4.MineTabTest.tab(main).findViewById(R.id.ll_user_info_container));
        tap(follow(MyUserInfoActivity.class).findViewById(R.id.tv_info_6));
        MyYinSiActivity privacy = follow(MyYinSiActivity.class);
        // The switch states arrive from the backend, so the test waits until the first one is
        // selected before toggling it.
        Screens.idleUntil(() -> privacy.imageState1.isSelected());
        tap(privacy.relView1);
        Screens.idleUntil(() -> !privacy.imageState1.isSelected());
        // A freshly opened screen shows the saved states: the toggled switch is off and the second
        // switch is on.
        MyYinSiActivity reopened = Screens.open(MyYinSiActivity.class, new Intent());
        Screens.idleUntil(() -> reopened.imageState2.isSelected());
        assertFalse(reopened.imageState1.isSelected());

        FeedActivity feed = Screens.open(FeedActivity.class, new Intent());
        tap(feed.findViewById(R.id.tijiao_tv));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feed.findViewById(R.id.content_et)).setText("岗位筛选太少");
        tap(feed.findViewById(R.id.tijiao_tv));
        Screens.idleUntil(feed::isFinishing);

        YanSFActivity check = Screens.open(YanSFActivity.class, new Intent());
        // The phone field is prefilled with the logged-in member's number.
        assertEquals("13800000002", check.edit1.getText().toString());
        tap(check.okID);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tap(check.faCode);
        Screens.idleUntil(() -> backend.smsCodeFor("13800000002") != null);
        String code = backend.smsCodeFor("13800000002");
        // Same trick as the login test: any code other than the sent one, chosen so it can never
        // match.
        check.edit2.setText(code.equals("000000") ? "111111" : "000000");
        tap(check.okID);
        Screens.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        check.edit2.setText(code);
        tap(check.okID);
        Screens.idleUntil(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // On success the screen returns RESULT_OK with the verified code under "authCode".
        assertEquals(code, shadowOf(check).getResultIntent().getStringExtra("authCode"));
    }

    @Test
    public void hrAcceptsAChatApplication() throws Exception {
        Screens.login("13800000001");
        ShenQingListActivity applications = Screens.open(ShenQingListActivity.class, new Intent());
        RecyclerView list = applications.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> shown(applications).contains("赵丽"));
        assertTrue(shown(applications).contains("天津市 | 4年经验 | 硕士"));
        // Refuse and agree are offered in the rows only: under the list the screen shows nothing more.
        assertTrue(shown(applications).endsWith(Screens.text(list)));
        // The row is found by the applicant's text, and its agree button opens a confirmation
        // dialog.
        tap(row(list, "赵丽").findViewById(R.id.tv_ok));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Once the agreement is stored, the row's button reads "已同意" and its refuse button is
        // hidden.
        Screens.idleUntil(() -> "已同意".equals(((TextView) row(list, "赵丽").findViewById(R.id.tv_ok)).getText().toString()));
        assertEquals(View.GONE, row(list, "赵丽").findViewById(R.id.tv_refuse).getVisibility());
    }

    @Test
    public void seekerIsOfferedNoAnswerForAClosedPosition() throws Exception {
        // Marks position 2 with status "0" in the backend's row before login, so the list loads
        // the position in that state.
        backend.rows("position", "id", "2").get(0).put("status", "0");
        Screens.login("13800000002");
        ShenQingListActivity applications = Screens.open(ShenQingListActivity.class, new Intent());
        Screens.idleUntil(() -> shown(applications).contains("负责安卓客户端开发。"));
        // The row hides its refuse/agree bar for a position that no longer recruits: no button of it stays on screen.
        String row = Screens.text(row(applications.findViewById(R.id.recyclerView), "负责安卓客户端开发。"));
        assertFalse(row, row.contains("拒绝") || row.contains("同意"));
    }

    @Test
    public void hrOpensAFavouriteSeekersResumeShowingOnlyTheEntriesItHas() throws Exception {
        Screens.login("13800000001");
        MyShouCangGangActivity favourites = Screens.open(MyShouCangGangActivity.class, new Intent());
        tap(favourites.niurenLayout);
        Screens.idleUntil(() -> shown(favourites).contains("王小明"));
        click(favourites, "王小明");
        NewUserJobInfoActivity resume = follow(NewUserJobInfoActivity.class);
        Screens.idleUntil(() -> shown(resume).contains("天津大学"));
        // One intention and two skills: no empty second intention, no third skill tag.
        assertTrue(shown(resume), shown(resume).contains("求职意向\n[天津市]Java工程师\n10—15K\n行业不限\n工作经历\n"));
        assertTrue(shown(resume), shown(resume).contains("Spring\nMySQL\n项目经历\n"));
    }

    @Test
    public void feedbackDetailShowsTheFeedbackAndItsReply() throws Exception {
        Screens.login("13800000002");
        // "o1" is a seeded feedback message; "o9" is an id with no message, which yields the
        // "消息不存在" toast.
        XiaoXiDetailActivity detail = Screens.open(XiaoXiDetailActivity.class, new Intent().putExtra("messageId", "o1"));
        Screens.idleUntil(() -> shown(detail).contains("感谢反馈"));
        assertTrue(shown(detail).contains("2026-12-10 09:00\n希望增加夜班岗位的筛选\n2026-12-11 10:30\n感谢反馈"));

        XiaoXiDetailActivity none = Screens.open(XiaoXiDetailActivity.class, new Intent().putExtra("messageId", "o9"));
        Screens.idleUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(none).contains("夜班"));
    }

    @Test
    public void testPageCountsItsTaps() {
        TestActivity page = Screens.open(TestActivity.class, new Intent());
        tap(page.tv1);
        tap(page.tv1);
        // Two taps set the counter to 2, both in the view's text and in the toast.
        assertEquals("测试 2", page.tv1.getText().toString());
        assertEquals("测试 2", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pops started intents off the application's queue until one targets the given class; intents
     * popped before it are dropped, and an AssertionError follows if the queue runs out.
     */
    private static Intent nextIntent(Class<? extends Activity> type) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static <T extends Activity> T follow(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test taps them.
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // The row helper lays out the owning activity first so the RecyclerView has child rows to
        // search.
        shown((Activity) list.getContext());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only a row where the text is followed by a line break in Screens.text matches, not
            // one where the text is followed by more characters on the same line.
            if (Screens.text(list.getChildAt(i)).contains(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + text + " in " + Screens.text(list));
    }

    /** Everything the window shows after a layout pass. */
    private static String shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Forces measure and layout at a fixed 1080×1920 so RecyclerViews create and bind rows
        // before their text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return Screens.text(root);
    }

    private static void click(Activity activity, String text) {
        shown(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // The matched text view may not be clickable itself, so the search climbs to the nearest
        // ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so hidden
        // text is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Requires an exact match of the whole text; the first match in depth-first child order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps after the looper ran, as between two taps of a finger (ButterKnife drops a tap that follows another at once). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Asserting performClick's result makes a tap on a view with no listener fail the test.
        assertTrue(view.performClick());
    }
}
