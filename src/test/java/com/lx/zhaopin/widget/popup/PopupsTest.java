/*
 * Opens real screens and taps their fields to raise each popup widget. It then drives the popup
 * (list rows, date wheels, check options, free-text fields) and checks the text the screen shows,
 * or what another screen later loads. Helpers find the newest popup of a type among the content
 * view's children and search the view tree by exact visible text after forcing a 1080 by 1920
 * layout. Taps climb to a view with a click listener and idle the looper first, so debounced
 * clicks get through.
 */
package com.lx.zhaopin.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.QiuZhiYiXiangActivity;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobFourthActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobThirdActivity;
import com.lx.zhaopin.home4.jobintention.JobIntentionActivity;
import com.lx.zhaopin.mandatoryinfo.MandatoryInfoFirstActivity;
import com.lx.zhaopin.mandatoryinfo.MandatoryInfoThirdActivity;
import com.lx.zhaopin.other.WheelListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The popups of widget/popup as the screens open them, each handing its choice back. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
    }

    @Test
    public void personalInfoListBirthdayAndWorkDatePopups() throws Exception {
        Screens.login("13800000002");
        Activity info = Screens.open(MandatoryInfoFirstActivity.class, new Intent());
        int year = Calendar.getInstance().get(Calendar.YEAR);

        tap(info.findViewById(R.id.tv_user_sax));
        // A list popup writes the tapped row's text into the field.
        itemOf(popup(info, XBottomListView.class), "男");
        assertEquals("男", text(info, R.id.tv_user_sax));

        tap(info.findViewById(R.id.tv_user_birthday));
        XCenterBirthdayView birthday = popup(info, XCenterBirthdayView.class);
        spin(birthday, R.id.wlv_date_start, 26);
        spin(birthday, R.id.wlv_date_end, 4);
        tap(birthday.findViewById(R.id.tv_ok));
        // Year row 26 is the current year minus 26, and month row 4 gives month 5.
        assertEquals((year - 26) + "-5", text(info, R.id.tv_user_birthday));

        tap(info.findViewById(R.id.tv_user_work_date));
        XCenterYearMonthDaysView workDate = popup(info, XCenterYearMonthDaysView.class);
        // Year row 0, month row 11 and day row 30 give December 31 of the current year. The screen
        // rejects it with a toast and leaves the field empty.
        spin(workDate, R.id.wlv_date_year, 0);
        spin(workDate, R.id.wlv_date_month, 11);
        spin(workDate, R.id.wlv_date_day, 30);
        tap(workDate.findViewById(R.id.tv_ok));
        assertEquals("请选择正确的参加工作时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(info, R.id.tv_user_work_date));

        tap(info.findViewById(R.id.tv_user_work_date));
        workDate = popup(info, XCenterYearMonthDaysView.class);
        // Two years back, month row 1 (February) and day row 30; the expected day is shown in the
        // assertion message.
        spin(workDate, R.id.wlv_date_year, 2);
        spin(workDate, R.id.wlv_date_month, 1);
        spin(workDate, R.id.wlv_date_day, 30);
        tap(workDate.findViewById(R.id.tv_ok));
        assertEquals("February has no 31st: the day stays on the 1st", (year - 2) + "-2-1", text(info, R.id.tv_user_work_date));
    }

    @Test
    public void checkPopupSavesTheWorkNatureThatTheIntentionScreenShows() throws Exception {
        Screens.login("13800000002");
        Activity intention = Screens.open(JobIntentionActivity.class, new Intent());
        // Waits until the saved intention has loaded, so that the tapped row belongs to it.
        Screens.idleUntil(() -> Screens.text(intention.getWindow().getDecorView()).contains("Java工程师"));
        tap(intention.findViewById(R.id.rl_work_operating));
        XBottomCheckView check = popup(intention, XBottomCheckView.class);
        tap(check.findViewById(R.id.tv_check_2));
        assertEquals("兼职", text(intention, R.id.tv_work_operating));
        // Lets the choice's pending work finish before a second screen reads the same data.
        Screens.idleFor(100);

        Activity mine = Screens.open(QiuZhiYiXiangActivity.class, new Intent());
        Screens.idleUntil(() -> "兼职".equals(text(mine, R.id.tv1)));
    }

    @Test
    public void workDetailPopupOffersWhatOthersWroteForThePickedPositionType() throws Exception {
        Screens.login("13800000002");
        Activity work = Screens.open(MandatoryInfoThirdActivity.class, new Intent());
        tap(work.findViewById(R.id.tv_user_work_detail));
        // The work-detail popup needs a position type first, so the first tap only raises a toast.
        assertEquals("请选择职位类型", ShadowToast.getTextOfLatestToast());

        tap(work.findViewById(R.id.tv_user_position_type));
        Intent asked = nextIntent(SelectZhiWeiActivity.class);
        // The picker is built from the very intent the screen started, as the system would do.
        Activity picker = Robolectric.buildActivity(SelectZhiWeiActivity.class, asked).setup().get();
        for (String name : new String[]{"技术", "后端开发", "Java工程师"}) {
            // Each of the three levels loads after the previous tap, so every name is awaited
            // before it is tapped.
            Screens.idleUntil(() -> find(picker.getWindow().getDecorView(), name) != null);
            tap(clickable(find(picker.getWindow().getDecorView(), name)));
        }
        Screens.idleUntil(picker::isFinishing);
        // The picker's own result code and intent are handed back under the original request.
        shadowOf(work).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Java工程师", text(work, R.id.tv_user_position_type));

        tap(work.findViewById(R.id.tv_user_work_detail));
        XBottomWorkDetailView detail = popup(work, XBottomWorkDetailView.class);
        // Waits until another member's entry for that position type has loaded; tv_next_tip copies
        // its text into the field.
        Screens.idleUntil(() -> "王小明".equals(((TextView) detail.findViewById(R.id.tv_user_nick_name)).getText().toString()));
        tap(detail.findViewById(R.id.tv_next_tip));
        assertEquals("开发订单系统。", text(work, R.id.tv_user_work_detail));
    }

    @Test
    public void partTimeWorkDateAndFreeTextPopups() throws Exception {
        Screens.login("13800000001");
        Activity job = Screens.open(ModifyJobFourthActivity.class, new Intent().putExtra("navTitle", "发布兼职"));
        tap(job.findViewById(R.id.rl_work_date));
        XBottomWorkDateView date = popup(job, XBottomWorkDateView.class);
        // The date container starts hidden, so tapping one option row on its own sets the text.
        assertEquals(View.GONE, date.findViewById(R.id.ll_date_container).getVisibility());
        tap(clickable(find(date, "周末")));
        assertEquals("长期 周末", text(job, R.id.tv_work_date));

        String before = text(job, R.id.tv_work_time);
        tap(job.findViewById(R.id.rl_work_time));
        XBottomNotLimitEditView time = popup(job, XBottomNotLimitEditView.class);
        // OK with an empty input leaves the field's earlier text unchanged.
        tap(time.findViewById(R.id.tv_not_limit_ok));
        assertEquals(before, text(job, R.id.tv_work_time));
        tap(job.findViewById(R.id.rl_work_time));
        time = popup(job, XBottomNotLimitEditView.class);
        ((TextView) time.findViewById(R.id.et_not_limit_input)).setText("9:00-18:00");
        tap(time.findViewById(R.id.tv_not_limit_ok));
        assertEquals("9:00-18:00", text(job, R.id.tv_work_time));
    }

    @Test
    public void partTimeCustomWelfareAndSettlementPopups() throws Exception {
        Screens.login("13800000001");
        Activity job = Screens.open(ModifyJobThirdActivity.class, new Intent().putExtra("jobBean", "{}"));
        tap(clickable(find(job.getWindow().getDecorView(), "自定义")));
        XBottomEditView edit = popup(job, XBottomEditView.class);
        ((TextView) edit.findViewById(R.id.et_input)).setText("包午餐");
        tap(edit.findViewById(R.id.tv_ok));
        // Gives the added tag time to be attached before the search for it.
        Screens.idleFor(50);
        assertTrue(find(job.getWindow().getDecorView(), "包午餐") != null);

        tap(job.findViewById(R.id.ll_settlement_method));
        itemOf(popup(job, XCenterListView.class), "日");
        // The chosen row is shown with a unit in front of it.
        assertEquals("元/日", text(job, R.id.tv_settlement_method));
    }

    private static Intent nextIntent(Class<? extends Activity> type) {
        // Drains the queue until the wanted screen is found. Intents of other screens are consumed
        // and lost, and an empty queue ends in an AssertionError.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static View clickable(View view) {
        // The forced layout makes list-based views create their children. The loop then climbs
        // from the view, itself included, to the first view with a click listener, because tap
        // asserts that performClick returned true.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        View root = view.getRootView();
        // Lays out the whole tree first so that adapter-backed lists have rows to search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shown(view, text);
    }

    private static View shown(View view, String text) {
        // Searches depth-first for the first TextView whose whole text matches and which is shown,
        // meaning it and all its ancestors are visible and attached.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns the wheel to the row, as a finger's fling that settles there. */
    private static void spin(View popup, int wheel, int row) {
        ((WheelListView) popup.findViewById(wheel)).setSelectedIndex(row);
        // Lets what the new row triggers run before the next wheel is turned or read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans from the last child backward, so the newest popup of the type wins; if none is
        // found, the error names the type.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Taps the list row of the popup that shows the text. */
    private static void itemOf(View popup, String text) {
        View root = popup.getRootView();
        // Without layout the list would have no child rows. Each row is taken to be a TextView,
        // and only rows on screen are searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AdapterView<?> list = find(popup, AdapterView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                // Idles before the item click, because ButterKnife would drop it right after the
                // tap that opened the popup.
                shadowOf(Looper.getMainLooper()).idle();
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static <T> T find(View view, Class<T> type) {
        // Checks the view itself before its children, depth-first, and returns null if nothing
        // matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps after the looper ran, as between two taps of a finger (ButterKnife drops a tap that follows another at once). */
    private static void tap(View view) {
        // Running the looper first lets the previous tap's debounce clear.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }
}
