/*
 * Exercises the favourites and shields pages of the home1 screens as a job seeker and as an HR
 * member. Each test opens a pager activity and takes one fragment page through page(). The test
 * waits on the row count of the page's RecyclerView and acts on rows by their position. Some tests
 * then reopen the activity to check that the change was stored by the backend. Row counting and
 * list text come from HomeListTest's helpers.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.other.FavouriteJobSeekerAndPositionActivity;
import com.lx.zhaopin.home1.other.ShieldJobSeekerAndPositionActivity;
import com.lx.zhaopin.home1.other.pager.FavouriteJobPositionFragment;
import com.lx.zhaopin.home1.other.pager.FavouriteJobSeekerFragment;
import com.lx.zhaopin.home1.other.pager.ShieldJobPositionFragment;
import com.lx.zhaopin.home1.other.pager.ShieldJobSeekerFragment;
import com.lx.zhaopin.net.NetClass;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourite positions (remove one, remove the checked) and the shields (lift one). */
@RunWith(RobolectricTestRunner.class)
public class FavouriteShieldTest {

    @Before
    public void setUp() throws Exception {
        // Only the reset matters here; the returned backend is not kept.
        Screens.backend(0);
    }

    @Test
    public void seekerRemovesOneFavouriteThenTheCheckedOnes() throws Exception {
        Screens.login("13800000700");
        Activity favourites = Screens.open(FavouriteJobSeekerAndPositionActivity.class, new Intent());
        Fragment page = page(favourites, FavouriteJobPositionFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        // Waits for both favourite rows to load before picking a row by position.
        Screens.idleUntil(() -> HomeListTest.count(list) == 2);
        assertTrue(HomeListTest.shown(list).contains("新媒体运营"));
        // The second row's cancel button removes that favourite.
        list.getChildAt(1).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> HomeListTest.count(list) == 1);
        assertFalse(HomeListTest.shown(list).contains("新媒体运营"));
        assertFalse(Screens.text(page.getView()).contains("移除")); // the removal bar shows only after a long press

        // A long press on a row shows the removal bar and each row's check box.
        list.getChildAt(0).performLongClick();
        // Lays the list out again so the check box is shown before the test clicks it.
        HomeListTest.shown(list);
        list.getChildAt(0).findViewById(R.id.check_del).performClick();
        // Removes every checked favourite; with the only remaining row checked, the page ends
        // empty.
        page.getView().findViewById(R.id.tv_del_status).performClick();
        Screens.idleUntil(() -> page.getView().findViewById(R.id.ll_empty_container).getVisibility() == View.VISIBLE);
        // A new activity reloads from the backend, so an empty page there proves the removal was
        // stored.
        Activity again = Screens.open(FavouriteJobSeekerAndPositionActivity.class, new Intent());
        RecyclerView none = page(again, FavouriteJobPositionFragment.class).getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> page(again, FavouriteJobPositionFragment.class).getView()
                .findViewById(R.id.ll_empty_container).getVisibility() == View.VISIBLE);
        assertEquals(0, HomeListTest.count(none));
    }

    @Test
    public void hrsLongPressShowsTheRemovalBarOfTheFavouriteSeekers() throws Exception {
        Screens.login("13800000001");
        Activity favourites = Screens.open(FavouriteJobSeekerAndPositionActivity.class, new Intent());
        Fragment page = page(favourites, FavouriteJobSeekerFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(list) == 1);
        assertFalse(Screens.text(page.getView()).contains("移除"));
        list.getChildAt(0).performLongClick();
        // Unlike the removals, showing the bar needs no idling: the long press changes the page at
        // once.
        assertTrue(Screens.text(page.getView()).contains("移除"));
    }

    @Test
    public void shieldsAreListedAndLifted() throws Exception {
        Screens.login("13800000700");
        Activity shields = Screens.open(ShieldJobSeekerAndPositionActivity.class, new Intent());
        RecyclerView positions = page(shields, ShieldJobPositionFragment.class).getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(positions) == 2);
        String shown = HomeListTest.shown(positions);
        // The seeded shields list "安卓工程师" first, so the first row is the one lifted.
        assertTrue(shown, shown.startsWith("安卓工程师") && shown.contains("新媒体运营"));
        positions.getChildAt(0).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> HomeListTest.count(positions) == 1);
        // Reopening shows that the lifted shield was removed in the backend and not only from the
        // list on screen.
        Activity again = Screens.open(ShieldJobSeekerAndPositionActivity.class, new Intent());
        RecyclerView left = page(again, ShieldJobPositionFragment.class).getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(left) == 1);
        assertFalse(HomeListTest.shown(left).contains("安卓工程师"));
    }

    @Test
    public void hrLiftsAShieldedJobSeeker() throws Exception {
        Screens.login("13800000600");
        // 王小明, who wrote no advantage, is shielded after 赵丽.
        new OkHttpClient().newCall(new Request.Builder().url(NetClass.BASE_URL + "member/resume/improper")
                .post(new FormBody.Builder().add("mid", "600").add("rid", "2").build()).build()).execute().close();
        Activity shields = Screens.open(ShieldJobSeekerAndPositionActivity.class, new Intent());
        RecyclerView seekers = page(shields, ShieldJobSeekerFragment.class).getView().findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(seekers) == 2);
        assertTrue(HomeListTest.shown(seekers).startsWith("赵丽"));
        seekers.getChildAt(0).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> HomeListTest.count(seekers) == 1);
        String left = HomeListTest.shown(seekers);
        // The remaining row must not show the text that only the lifted seeker's row carried.
        assertTrue(left, left.startsWith("王小明") && !left.contains("擅长写公众号文案"));
    }

    /**
     * Returns the first fragment of the given class whose view exists; a fragment with no view yet
     * is passed over, and an AssertionError follows when none qualifies.
     */
    private static Fragment page(Activity activity, Class<?> kind) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }
}
