/*
 * Robolectric tests drive the home tab of MainActivity against the backend that Screens.backend(0)
 * sets up. Each test logs in as a job seeker, logs in as HR, or does not log in, and then checks
 * what the home pager's pages list. A test finds the HomeFirstFragment with home and a page's list
 * with page or first, and waits on the list's adapter count through Screens.idleUntil. It then
 * reads the list's text with shown, which lays the list out so its rows exist. The title's options
 * switch the list to the latest positions, and loadMore scrolls to fetch the next page. The other
 * home tests reuse these helpers, including rows, which reads backend tables by reflection.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.home1.location.ChooseCityActivity;
import com.lx.zhaopin.home1.pager.HomeFirstHRPagerFragment;
import com.lx.zhaopin.home1.pager.HomeFirstPagerFragment;
import com.lx.zhaopin.home2.filterdetail.SelectRegionActivity;
import com.lx.zhaopin.utils.SPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The home tab lists positions for a job seeker and talents for HR. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @Before
    public void setUp() throws Exception {
        // Every test calls this before it runs, so all tests start from the same data. The other
        // classes keep the returned Backend so they can pass it to rows.
        Screens.backend(0);
    }

    @Test
    public void seekerSeesPositionsOfTheIntentionThenTheLatestPageByPage() throws Exception {
        Activity main = Screens.login("13800000002");
        HomeFirstFragment home = home(main);
        ViewGroup tabs = home.getView().findViewById(R.id.id_titleBar);
        // The tab and the row are waited on together, so the assertions below read a title bar and
        // a list that are both filled.
        Screens.idleUntil(() -> tabs.getChildCount() == 1 && count(page(home, HomeFirstHRPagerFragment.class)) == 1);
        assertTrue(Screens.text(tabs).contains("Java工程师"));
        RecyclerView list = page(home, HomeFirstHRPagerFragment.class);
        assertTrue(shown(list).contains("Java工程师\n10-15K"));

        RecyclerView options = home.getView().findViewById(R.id.id_option_recycle);
        assertEquals(View.GONE, options.getVisibility());
        home.getView().findViewById(R.id.tv_oneTitle).performClick();
        assertEquals(View.VISIBLE, options.getVisibility()); // the first tap on the title opens its options
        // shown lays out the options list so that its rows exist as child views. Without a layout,
        // getChildAt(3) below would find no row to click.
        shown(options);
        options.getChildAt(3).performClick(); // 最新
        // Choosing the option reloads the same RecyclerView, so list stays valid. A full first
        // page holds 10 rows.
        Screens.idleUntil(() -> count(list) == 10);
        String latest = shown(list);
        assertTrue(latest, latest.indexOf("Java工程师\n10-15K\n本科\n1-3年\nSpring\nMySQL\n滨海科技有限公司\n100-499人 \n李经理 · 人事经理\n天津市 滨海新区")
                < latest.indexOf("PHP工程师") && !latest.contains("前端工程师")); // newest first; the oldest is on page 2
        loadMore(list);
        // A count above 10 shows that the second page was appended to the same adapter and did not
        // replace the first.
        Screens.idleUntil(() -> count(list) > 10);
        // As the expected strings in these tests show, each piece of text ends with a newline, so
        // the last appended row ends the whole text.
        assertTrue(shown(list).endsWith("前端工程师\n8-12K\n本科\n1-3年\n中关村数据有限公司\n20-99人 \n张招聘 · 招聘主管\n北京市 海淀区\n"));
    }

    @Test
    public void withoutLoginThePositionsShowButOpeningOneAsksToLogIn() throws Exception {
        // MainActivity is opened with no login, so the home list loads as an anonymous user.
        Activity main = Screens.open(MainActivity.class, new Intent());
        HomeFirstFragment home = home(main);
        RecyclerView list = page(home, HomeFirstHRPagerFragment.class);
        Screens.idleUntil(() -> count(list) == 10);
        shown(list);
        // Without a login, tapping a row starts the login screen instead of the position detail.
        list.getChildAt(0).performClick();
        assertEquals(Login1PhoneCodeActivity.class, Screens.next().getClass());
        // The add button is gated in the same way: it shows a toast and then starts the login
        // screen.
        home.getView().findViewById(R.id.iv_add).performClick();
        assertEquals("请先登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(Login1PhoneCodeActivity.class, Screens.next().getClass());
    }

    @Test
    public void hrSeesTalentsForTheFirstPublishedPosition() throws Exception {
        Activity main = Screens.login("13800000001");
        HomeFirstFragment home = home(main);
        ViewGroup tabs = home.getView().findViewById(R.id.id_titleBar);
        // An HR account gets three tabs here, and the third tab is clicked below.
        Screens.idleUntil(() -> tabs.getChildCount() == 3);
        RecyclerView list = page(home, HomeFirstPagerFragment.class);
        Screens.idleUntil(() -> count(list) == 1);
        assertTrue(shown(list).contains("王小明"));
        assertTrue(shown(list).contains("和平区 · 2年经验")); // his own district, not his city's first
        // Tapping another tab reloads the same list. The assertion after the wait checks that the
        // old rows were replaced and not appended.
        tabs.getChildAt(2).performClick(); // 新媒体运营
        Screens.idleUntil(() -> shown(list).contains("赵丽"));
        assertFalse(shown(list).contains("王小明"));
    }

    @Test
    public void chosenRegionFiltersTheHomeList() throws Exception {
        Activity main = Screens.login("13800000002");
        HomeFirstFragment home = home(main);
        RecyclerView list = page(home, HomeFirstHRPagerFragment.class);
        Screens.idleUntil(() -> count(list) == 1);
        home.getView().findViewById(R.id.tv_nav_location).performClick();
        // The request intent is peeked before Screens.next so that the picker's result can be
        // delivered back against it at the end of the test.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity region = Screens.next();
        assertEquals(SelectRegionActivity.class, region.getClass());
        RecyclerView provinces = region.findViewById(R.id.recycle_view_province);
        RecyclerView cities = region.findViewById(R.id.recycle_view_city);
        Screens.idleUntil(() -> count(provinces) == 2);
        shown(provinces);
        provinces.getChildAt(1).performClick(); // 北京市
        Screens.idleUntil(() -> shown(cities).startsWith("北京市"));
        cities.getChildAt(0).performClick();
        // The districts list is nested inside the first city row. cities is therefore laid out
        // again on every poll, so that row is rebound before its nested list is read.
        Screens.idleUntil(() -> {
            shown(cities);
            RecyclerView shownDistricts = cities.getChildAt(0).findViewById(R.id.recycle_view);
            return shownDistricts.getChildCount() == 2 && Screens.text(shownDistricts).contains("海淀区");
        });
        RecyclerView districts = cities.getChildAt(0).findViewById(R.id.recycle_view);
        districts.getChildAt(1).performClick(); // 海淀区
        region.findViewById(R.id.tv_ok).performClick();
        // receiveResult delivers the picker's result intent to main as the answer to the original
        // request. That is how the chosen place reaches the home fragment.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(region).getResultIntent());

        TextView place = home.getView().findViewById(R.id.tv_nav_location);
        assertEquals("海淀区", place.getText().toString());
        // latest first waits for the intention page to show its empty state. It then switches to
        // the latest positions of the chosen place.
        assertTrue(latest(home).startsWith("PHP工程师")); // no Java position in 海淀区: the intention tab is empty
        assertEquals("110108", SPTool.getSessionValue("cityId"));
    }

    /** The 急聘 tab lists the urgent positions of the place, and those alone. */
    @Test
    public void urgentTabListsOnlyUrgentPositions() throws Exception {
        Screens.login("13800000002");
        // cityId is set in the session before MainActivity opens, so the home tab loads for that
        // place without using a picker.
        SPTool.addSessionMap("cityId", "1101");
        HomeFirstFragment home = home(Screens.open(MainActivity.class, new Intent()));
        home.getView().findViewById(R.id.tv_twoTitle).performClick();
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        // The list comes from the pager's second page, which is the one the second title selects.
        RecyclerView list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> count(list) > 0);
        // The wait only needs some rows. The exact count then shows that only urgent positions
        // were listed.
        assertEquals(1, count(list));
        assertTrue(shown(list).startsWith("数据标注员"));
    }

    @Test
    public void chosenCityIsKeptForTheNextLoad() throws Exception {
        Screens.login("13800000002");
        Activity choose = Screens.open(ChooseCityActivity.class, new Intent());
        RecyclerView provinces = choose.findViewById(R.id.recycle_view_province);
        RecyclerView cities = choose.findViewById(R.id.recycle_view_city);
        Screens.idleUntil(() -> count(provinces) == 2);
        shown(provinces);
        provinces.getChildAt(1).performClick();
        // After the click, the second province's city list holds a single city.
        Screens.idleUntil(() -> count(cities) == 1);
        shown(cities);
        cities.getChildAt(0).performClick();
        // Choosing a city finishes the picker at once and stores the city's id. There is no
        // confirm step.
        assertTrue(choose.isFinishing());
        assertEquals("1101", SPTool.getSessionValue("cityId"));
        // A new MainActivity reads cityId from the session, so the stored choice drives its load.
        Activity main = Screens.open(MainActivity.class, new Intent());
        String list = latest(home(main));
        assertTrue(list.startsWith("PHP工程师"));
        assertFalse(list.contains("Java工程师"));
    }

    /** Waits for the intention tab to come back empty, then shows the latest positions of the chosen place. */
    private static String latest(HomeFirstFragment home) throws Exception {
        // first returns null until the current adapter's first page has a view. This wait
        // therefore also covers the pages being replaced after a new place is chosen.
        Screens.idleUntil(() -> {
            Fragment page = first(home);
            return page != null && page.getView().findViewById(R.id.ll_empty_container).getVisibility() == View.VISIBLE;
        });
        home.getView().findViewById(R.id.tv_oneTitle).performClick();
        RecyclerView options = home.getView().findViewById(R.id.id_option_recycle);
        shown(options);
        options.getChildAt(3).performClick(); // 最新
        // The page is looked up again after the option click, so the list read is the current
        // page's own list.
        RecyclerView list = first(home).getView().findViewById(R.id.recycle_view);
        // The list must be visible again because the empty state hid it. Ten rows means the full
        // first page has arrived.
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE && count(list) == 10);
        return shown(list);
    }

    /** The first page of the pager's current adapter (a new choice of place installs new pages). */
    private static Fragment first(HomeFirstFragment home) {
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // Returning null instead of the page lets callers keep polling until the view is created.
        return page.getView() == null ? null : page;
    }

    static HomeFirstFragment home(Activity main) {
        // The search scans the activity's support fragments and returns the first
        // HomeFirstFragment. It fails the test if there is none.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFirstFragment) {
                return (HomeFirstFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The list of the first page of the given kind in the home tab's pager. */
    static RecyclerView page(HomeFirstFragment home, Class<?> kind) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Pages whose views are not created yet are skipped. The first match in the child
            // fragment manager's order wins.
            if (kind.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    public static int count(RecyclerView list) {
        // The count is 0 when no adapter is set yet, so waits can poll a list before it is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row, and gives the text it shows. */
    static String shown(RecyclerView list) {
        // The height of 20000 is tall enough for every row of these lists to be bound, so their
        // text can be read.
        lay(list, 20000);
        return Screens.text(list);
    }

    /** Scrolls a short list to its end, as a user does to load the next page. */
    public static void loadMore(RecyclerView list) {
        View parent = (View) list.getParent();
        // The parent is laid out only 300 tall, so the list is shorter than its content. The large
        // scrollBy then reaches the end and triggers the next page.
        lay(parent, 300);
        list.scrollBy(0, 100000);
        Screens.idleFor(10);
    }

    /** The rows of a backend table whose field holds the value, to check what a test left in the data. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Backend backend, String table, String field, String value) throws Exception {
        // rows reads Backend's private data field and calls that object's where(table, field,
        // value) method. The matching rows are returned as maps.
        java.lang.reflect.Field data = Backend.class.getDeclaredField("data");
        data.setAccessible(true);
        Object d = data.get(backend);
        java.lang.reflect.Method where = d.getClass().getDeclaredMethod("where", String.class, String.class, Object.class);
        where.setAccessible(true);
        return (List<Map<String, Object>>) where.invoke(d, table, field, value);
    }

    static void lay(View view, int height) {
        // The view is measured exactly 540 wide and height tall and placed at the origin. A
        // RecyclerView creates its row views only during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 540, height);
    }
}
