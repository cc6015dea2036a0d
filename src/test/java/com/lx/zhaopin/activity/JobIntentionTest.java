package com.lx.zhaopin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.other.WheelListView;
import com.lx.zhaopin.widget.popup.XCenterDateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job intentions, with the pickers they ask and their popups. */
@RunWith(RobolectricTestRunner.class)
public class JobIntentionTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
    }

    @Test
    public void mineTabAddsAnIntentionThroughThePickers() throws Exception {
        Activity main = Screens.login("13800000002");
        tap(main.findViewById(R.id.tv_tab_mine));
        Screens.idleFor(100);
        tap(main.findViewById(R.id.job_intention));
        // Kept as a controller, not an activity, so the list can be stopped and resumed later on
        // to show the saved row.
        ActivityController<QiuZhiYiXiangActivity> list = follow(QiuZhiYiXiangActivity.class);
        // A list row reads city | industry | salary; this seeded row shows the list has loaded.
        Screens.idleUntil(() -> Screens.text(list.get().recyclerView).contains("天津市 | 互联网 | 10k-15k"));

        tap(list.get().findViewById(R.id.add_qiuzhi_view));
        QiuZhiYiXiangAddActivity add = follow(QiuZhiYiXiangAddActivity.class).get();
        tap(add.findViewById(R.id.llView1));
        SelectZhiWeiActivity zhiwei = follow(SelectZhiWeiActivity.class).get();
        // Each level of the position picker loads after the tap on the level above it, so the test
        // waits for the next name before tapping it; after the third tap the picker finishes.
        Screens.idleUntil(() -> find(zhiwei, "运营") != null);
        click(zhiwei, "运营");
        Screens.idleUntil(() -> find(zhiwei, "内容运营") != null);
        click(zhiwei, "内容运营");
        Screens.idleUntil(() -> find(zhiwei, "新媒体运营") != null);
        click(zhiwei, "新媒体运营");
        Screens.idleUntil(zhiwei::isFinishing);
        // Robolectric does not return a finished activity's result on its own, so handBack passes
        // it to the add screen.
        handBack(zhiwei, add);

        tap(add.findViewById(R.id.llView2));
        SelectUserHangYeActivity hangye = follow(SelectUserHangYeActivity.class).get();
        Screens.idleUntil(() -> find(hangye, "教育培训") != null);
        click(hangye, "教育培训");
        tap(hangye.findViewById(R.id.sure_tv));
        handBack(hangye, add);

        tap(add.findViewById(R.id.llView3));
        SelectCityPro1ListActivity city = follow(SelectCityPro1ListActivity.class).get();
        Screens.idleUntil(() -> find(city, "北京市") != null);
        click(city, "北京市");
        // After the province tap the list is expected to hold one item, and the search is limited
        // to that list so the match comes from it.
        Screens.idleUntil(() -> city.recyclerView.getAdapter().getItemCount() == 1);
        click(city, city.recyclerView, "北京市");
        handBack(city, add);

        tap(add.findViewById(R.id.llView4));
        // The salary popup is a view added to the add screen's content frame, not a new activity.
        XCenterDateView salary = popup(add, XCenterDateView.class);
        ((WheelListView) salary.findViewById(R.id.wlv_date_start)).setSelectedIndex(7);
        ((WheelListView) salary.findViewById(R.id.wlv_date_end)).setSelectedIndex(11);
        tap(salary.findViewById(R.id.tv_ok));
        // Screens.text ends each non-empty TextView with a newline, hence the newline after every
        // value; by this assertion wheel indices 7 and 11 show 8K and 12K.
        assertEquals("新媒体运营\n教育培训\n北京市\n8K~12K\n", Screens.text(add.tv1) + Screens.text(add.tv2) + Screens.text(add.tv3) + Screens.text(add.tv4));

        tap(add.findViewById(R.id.okID));
        Screens.idleUntil(add::isFinishing);
        // Runs the list through stop and restart as when coming back to it; the wait below expects
        // the saved row to show up.
        list.pause().stop().restart().start().resume();
        // The saved row writes the salary as 8k-12k, while the form showed 8K~12K.
        Screens.idleUntil(() -> Screens.text(list.get().recyclerView).contains("北京市 | 教育培训 | 8k-12k"));
        assertTrue(Screens.text(list.get().recyclerView).contains("新媒体运营"));
    }

    @Test
    public void homeAddButtonOpensIntentionsOnlyWhenLoggedIn() throws Exception {
        // MainActivity opened without logging in, so the add button has to refuse.
        Activity guest = Screens.open(com.lx.zhaopin.common.MainActivity.class, new Intent());
        tap(guest.findViewById(R.id.iv_add));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Fails unless the refused tap also started the login screen.
        follow(Login1PhoneCodeActivity.class);

        Activity main = Screens.login("13800000002");
        Screens.idleFor(100);
        tap(main.findViewById(R.id.iv_add));
        QiuZhiYiXiangActivity list = follow(QiuZhiYiXiangActivity.class).get();
        Screens.idleUntil(() -> Screens.text(list.recyclerView).contains("Java工程师"));
    }

    @Test
    public void addAsksForAPositionFirstAndTheIndustryPickerKeepsThreeOrAny() throws Exception {
        Screens.login("13800000002");
        QiuZhiYiXiangAddActivity add = Screens.open(QiuZhiYiXiangAddActivity.class, new Intent());
        // OK with no position chosen only shows a toast.
        tap(add.findViewById(R.id.okID));
        assertEquals("请选择期望职位", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.llView2));
        SelectUserHangYeActivity hangye = follow(SelectUserHangYeActivity.class).get();
        // Confirming with no industry picked shows a toast and leaves the picker open, as the next
        // assertion checks.
        tap(hangye.findViewById(R.id.sure_tv));
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        assertFalse(hangye.isFinishing());
        Screens.idleUntil(() -> find(hangye, "制造业") != null);
        for (String name : new String[]{"互联网", "教育培训", "制造业"}) {
            click(hangye, name);
        }
        // Three picks fill the picker, as its counter shows.
        assertEquals("已选 3/3", hangye.selNumTv.getText().toString());
        // The right-hand action hands back 不限 even after three picks, for both the label and the
        // stored industries field.
        tap(hangye.findViewById(R.id.right_tv));
        handBack(hangye, add);
        assertEquals("不限", add.tv2.getText().toString());
        assertEquals("不限", add.industries);
    }

    @Test
    public void stateListSavesAndARowIsChangedThenDeleted() throws Exception {
        Screens.login("13800000002");
        ActivityController<QiuZhiYiXiangActivity> list = Robolectric.buildActivity(QiuZhiYiXiangActivity.class, new Intent()).setup();
        Screens.idleUntil(() -> Screens.text(list.get().recyclerView).contains("Java工程师"));
        // The seeded job-hunting state, shown before any change.
        assertEquals("离职-随时到岗", list.get().tv2.getText().toString());
        tap(list.get().findViewById(R.id.llView2));
        // The new state is picked from the popup that the llView2 tap opened; the 50 ms idle lets
        // the change go through before the row tap.
        click(list.get(), "在职-考虑机会");
        Screens.idleFor(50);

        click(list.get(), "Java工程师");
        QiuZhiYiXiangChangeActivity change = follow(QiuZhiYiXiangChangeActivity.class).get();
        // The change screen fills its fields after loading, so the test waits for the salary
        // before reading them.
        Screens.idleUntil(() -> "10K~15K".equals(change.tv4.getText().toString()));
        assertEquals("互联网", change.tv2.getText().toString());
        tap(change.findViewById(R.id.llView4));
        XCenterDateView salary = popup(change, XCenterDateView.class);
        // By the later assertions, indices 11 and 19 show 12K~20K.
        salary.<WheelListView>findViewById(R.id.wlv_date_start).setSelectedIndex(11);
        salary.<WheelListView>findViewById(R.id.wlv_date_end).setSelectedIndex(19);
        tap(salary.findViewById(R.id.tv_ok));
        tap(change.findViewById(R.id.okID));
        Screens.idleUntil(change::isFinishing);
        list.pause().stop().restart().start().resume();
        Screens.idleUntil(() -> Screens.text(list.get().recyclerView).contains("天津市 | 互联网 | 12k-20k"));

        click(list.get(), "Java工程师");
        QiuZhiYiXiangChangeActivity again = follow(QiuZhiYiXiangChangeActivity.class).get();
        Screens.idleUntil(() -> "12K~20K".equals(again.tv4.getText().toString()));
        tap(again.findViewById(R.id.delID));
        // Deleting asks for confirmation in a dialog, and the 确定 button goes ahead.
        click(again, "确定");
        Screens.idleUntil(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // A new list screen loads the state from the backend, so this checks that the state change
        // was saved, not only shown.
        QiuZhiYiXiangActivity reopened = Screens.open(QiuZhiYiXiangActivity.class, new Intent());
        Screens.idleUntil(() -> "在职-考虑机会".equals(reopened.tv2.getText().toString()));
        assertFalse(Screens.text(reopened.recyclerView).contains("Java工程师"));
    }

    @Test
    public void positionSearchListsOnlyWhatCanBePicked() throws Exception {
        SelectZhiWeiActivity zhiwei = Screens.open(SelectZhiWeiActivity.class, new Intent());
        // Typing into the search field runs the search; the wait allows for its answer.
        zhiwei.clearEditText.setText("运营");
        Screens.idleUntil(() -> find(zhiwei, zhiwei.recyclerView, "新媒体运营") != null);
        assertEquals(1, zhiwei.recyclerView.getAdapter().getItemCount());
        click(zhiwei, zhiwei.recyclerView, "新媒体运营");
        // The picked position comes back as the result's zhiweiId extra.
        assertEquals("211", shadowOf(zhiwei).getResultIntent().getStringExtra("zhiweiId"));
    }

    @Test
    public void twoListCityPickerShowsTheFirstProvinceAndHandsBackTheTappedCity() throws Exception {
        SelectCityActivity city = Screens.open(SelectCityActivity.class, new Intent());
        // Before any tap the city list already holds 天津市, the first province's cities.
        Screens.idleUntil(() -> find(city, city.recyclerViewCity, "天津市") != null);
        click(city, city.recyclerViewPro, "北京市");
        Screens.idleUntil(() -> find(city, city.recyclerViewCity, "北京市") != null);
        click(city, city.recyclerViewCity, "北京市");
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("1101", shadowOf(city).getResultIntent().getStringExtra("cityId"));
        assertEquals("北京市", shadowOf(city).getResultIntent().getStringExtra("cityName"));
    }

    /** The screen of the type that the app started last, skipping others, built as the system would. */
    private static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        // Takes started intents one at a time until one names the class; the intents taken before
        // it are dropped, and one without an explicit component never matches.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Hands the finished picker's result to the screen that asked for it. */
    private static void handBack(Activity picker, Activity caller) {
        assertTrue(picker.isFinishing());
        // receiveResult calls the caller's onActivityResult with the picker's result code and
        // data, as the system would when the picker closes.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Searches from the last child, so the popup added most recently wins.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Lays the window out and taps the shown text, as a finger would: on its nearest clickable parent. */
    private static void click(Activity activity, String text) {
        click(activity, activity.getWindow().getDecorView(), text);
    }

    private static void click(Activity activity, View in, String text) {
        View view = find(activity, in, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Climbs to the nearest parent with a click listener. A list row has none, so a view
        // inside an AdapterView gets an item click on that list instead, with its position and id.
        while (!view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                // Runs the looper first, as tap does, so this click is not dropped as coming
                // straight after another.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // tap also asserts that performClick found a listener.
        tap(view);
    }

    /** Taps the view after the main looper ran, as it has between two taps (ButterKnife drops a tap that follows another at once). */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    private static View find(Activity activity, String text) {
        return find(activity, activity.getWindow().getDecorView(), text);
    }

    private static View find(Activity activity, View in, String text) {
        View root = activity.getWindow().getDecorView();
        // A fresh measure and layout at 1080x1920 makes list views create rows for data that has
        // just arrived; without it, newly loaded items have no views to find.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(in, text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, stopping at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && found == null; i++) {
                found = find(((ViewGroup) view).getChildAt(i), text);
            }
        }
        // A TextView matches only when its whole text equals the string, and a match among a
        // view's children is taken before the view itself.
        return found == null && view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : found;
    }
}
