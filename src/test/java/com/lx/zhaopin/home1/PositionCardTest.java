/*
 * These tests open HomeHRCardDetailActivity by placing a card list as JSON in
 * JumpDetailDataSingleton, and check that a job seeker can book an interview from a card's button
 * only once. openCard waits until card finds the row whose button reads 预约面试. Tapping that button
 * opens an XBottomAppointmentInterviewListView. find locates it by walking the window's view tree,
 * and the booking is then checked in the backend's interview table through HomeListTest.rows. A
 * second booking attempt must show no toast and add no row.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.detail.HomeHRCardDetailActivity;
import com.lx.zhaopin.widget.popup.XBottomAppointmentInterviewListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * The card detail of positions: nothing in the app opens HomeHRCardDetailActivity, so it
 * is opened as its code reads its cards (a HomeHRCardEvent's JSON in JumpDetailDataSingleton).
 */
@RunWith(RobolectricTestRunner.class)
public class PositionCardTest {

    /**
     * This is the Backend returned by Screens.backend(0). It is kept so that rows can query the
     * data the test leaves behind.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void seekerBooksAnInterviewOnceFromTheCard() throws Exception {
        Screens.login("13800000002");
        Activity cards = openCard("611");
        card(cards).findViewById(R.id.tv_no_ok).performClick();
        // The popup is attached somewhere under the window's decor view, so the test searches the
        // whole tree until it appears.
        Screens.idleUntil(() -> find(cards.getWindow().getDecorView(), XBottomAppointmentInterviewListView.class) != null);
        RecyclerView slots = find(cards.getWindow().getDecorView(), XBottomAppointmentInterviewListView.class).findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(slots) == 2);
        HomeListTest.shown(slots);
        slots.getChildAt(1).performClick(); // 2026-12-22 14:00
        Screens.idleUntil(() -> "预约成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Rows are filtered to this position, because the seeker may have other interviews.
        // findFirst().get() fails the test if the booking left no row.
        Map<String, Object> interview = rows("interview", "jobhunterId", "2").stream().filter(r -> "611".equals(r.get("positionId"))).findFirst().get();
        assertEquals("2026-12-22 14:00", interview.get("interviewDate"));
        assertEquals("600", interview.get("recruiterId"));

        Activity again = openCard("611");
        card(again).findViewById(R.id.tv_no_ok).performClick();
        Screens.idleUntil(() -> find(again.getWindow().getDecorView(), XBottomAppointmentInterviewListView.class) != null);
        RecyclerView more = find(again.getWindow().getDecorView(), XBottomAppointmentInterviewListView.class).findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> HomeListTest.count(more) == 2);
        HomeListTest.shown(more);
        // Clearing the toasts makes the null check below see only toasts caused by the second tap.
        ShadowToast.reset();
        more.getChildAt(0).performClick(); // a second booking is refused
        // When nothing appears there is no condition to wait for. Twenty rounds of sleeping and
        // idling give any background request time to finish before the test checks that nothing
        // happened.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Screens.idleFor(10);
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Exactly one row for this position shows that the second booking was not stored.
        assertEquals(1, rows("interview", "jobhunterId", "2").stream().filter(r -> "611".equals(r.get("positionId"))).count());
    }

    private Activity openCard(String pid) throws Exception {
        // The JSON holds type 0, position 0 and a single bean carrying only the position id, so
        // the activity shows one card.
        JumpDetailDataSingleton.getInstance().setData("{\"type\":0,\"position\":0,\"dataListBeans\":[{\"id\":\"" + pid + "\"}]}");
        Activity cards = Screens.open(HomeHRCardDetailActivity.class, new Intent());
        Screens.idleFor(1500);
        // A fixed idle is followed by a wait for the booking card. card returns null until that
        // row is laid out.
        Screens.idleUntil(() -> card(cards) != null);
        Screens.idleFor(1);
        return cards;
    }

    /** The card whose button books an interview: only the 急聘 position 611 offers one. */
    private static View card(Activity cards) {
        RecyclerView list = cards.findViewById(R.id.recycle_view);
        HomeListTest.lay(list, 1900);
        // The list is laid out 1900 tall so its rows exist. Each row's button text is then
        // checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView action = list.getChildAt(i).findViewById(R.id.tv_no_ok);
            if ("预约面试".equals(action.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The search is depth-first, checks the root itself first, and returns the first view of the
     * given class. It returns null if none is found.
     */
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
