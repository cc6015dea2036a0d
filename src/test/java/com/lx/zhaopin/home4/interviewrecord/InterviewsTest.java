/*
 * Robolectric tests of interview records, waiting interviews, accepted offers and offer detail,
 * run against the backend from both the member side and the recruiter side. Most tests reach a
 * screen from the mine tab or open it by intent, wait for the list or text to load, then read row
 * text through `row` or screen text through `screen`. Both helpers lay views out at 540 by 4000
 * before reading. The paging test creates interviews through the backend's HTTP endpoint with
 * `invite`. Then `nextPage` checks that each list shows 10 rows and grows after scrolling to its
 * end.
 */
package com.lx.zhaopin.home4.interviewrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.HomeListTest;
import com.lx.zhaopin.home3.MessagesTabTest;
import com.lx.zhaopin.home3.NewMessageGetOfferFragment;
import com.lx.zhaopin.home4.MineTabTest;
import com.lx.zhaopin.home4.accepted.AcceptedPagerActivity;
import com.lx.zhaopin.home4.accepted.pager.AcceptedJobSeekerFragment;
import com.lx.zhaopin.home4.other.InterviewDetailActivity;
import com.lx.zhaopin.home4.other.OfferDetailActivity;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;
import com.lx.zhaopin.home4.waitinginterview.pager.WaitingInterviewJobPositionFragment;
import com.lx.zhaopin.home4.waitinginterview.pager.WaitingInterviewJobSeekerFragment;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterviewsTest {

    /**
     * Backend used for direct row edits and for the base URL of the invite endpoint.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void recordsListTheInterviewsAndOpenTheirDetail() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        click(MineTabTest.tab(main), R.id.ll_interview_record_container);
        Activity records = Screens.next();
        assertEquals(InterviewRecordActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycle_view);
        // Member 2 has three interviews, shown in an order that puts Java before Android.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Screens.text(row(list, 0)).contains("Java工程师"));
        assertTrue(Screens.text(row(list, 1)).contains("安卓工程师"));
        // Id 0 tells `click` to press the row view itself rather than a child.
        click(row(list, 1), 0);
        Activity detail = Screens.next();
        assertEquals(InterviewDetailActivity.class, detail.getClass());
        // The detail loads asynchronously, so the test waits for the position name before checking
        // the other text.
        Screens.idleUntil(() -> screen(detail).contains("安卓工程师"));
        assertTrue(screen(detail).contains("已发送OFFER详情"));
        assertTrue(screen(detail).contains("3-5年")); // the experience the position asks
    }

    @Test
    public void anInterviewToComeHasNoOfferButton() throws Exception {
        Screens.login("13800000002");
        Activity detail = Screens.open(InterviewDetailActivity.class, new Intent().putExtra("interviewId", "100"));
        Screens.idleUntil(() -> screen(detail).contains("待面试详情"));
        // The interview is still to come, so the offer button is not shown on screen.
        assertFalse(detail.findViewById(R.id.tv_seek_offer).isShown());
    }

    @Test
    public void waitingShowsTheInterviewToComeAndAcceptedTheOffer() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        click(MineTabTest.tab(main), R.id.ll_waiting_interview_container);
        Activity waiting = Screens.next();
        assertEquals(WaitingInterviewPagerActivity.class, waiting.getClass());
        RecyclerView coming = waiting.findViewById(R.id.recycle_view);
        // The pager's list may still lack an adapter, hence the null check before counting.
        Screens.idleUntil(() -> coming.getAdapter() != null && coming.getAdapter().getItemCount() == 1);
        assertTrue(Screens.text(row(coming, 0)).contains("Java工程师"));

        // The same mine-tab view is clicked again after the waiting screen opened; the main
        // activity is still alive underneath.
        click(MineTabTest.tab(main), R.id.ll_personal_tip);
        Activity accepted = Screens.next();
        assertEquals(AcceptedPagerActivity.class, accepted.getClass());
        RecyclerView offers = accepted.findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 1);
        assertTrue(Screens.text(row(offers, 0)).contains("安卓工程师"));
        click(row(offers, 0), R.id.tv_see_the_offer);
        Activity offer = Screens.next();
        assertEquals(OfferDetailActivity.class, offer.getClass());
        Screens.idleUntil(() -> screen(offer).contains("月薪15K，2027年1月4日入职。"));
        assertTrue(screen(offer).contains("滨海科技有限公司"));
    }

    @Test
    public void anotherMembersOfferIsNotShown() throws Exception {
        Screens.login("13800000003");
        Activity offer = Screens.open(OfferDetailActivity.class, new Intent().putExtra("offerId", "100"));
        // `String.valueOf` turns a missing toast into "null", so the poll keeps going instead of
        // throwing.
        Screens.idleUntil(() -> "Offer不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!screen(offer).contains("月薪15K"));
    }

    /** Every list of interviews longer than a page brings the rest when scrolled to its end. */
    @Test
    public void everyInterviewListLoadsItsNextPage() throws Exception {
        for (int day = 10; day < 31; day++) { // 李经理 invites 王小明: ten interviews to come (3), eleven with an offer (7)
            // Each interview is created through the backend's endpoint, and then its status is set
            // directly on the stored row.
            String id = invite("2027-01-" + day + " 10:00");
            backend.rows("interview", "id", id).get(0).put("interviewStatus", day < 20 ? "3" : "7");
        }
        Screens.login("13800000002");
        // The record list goes from 10 rows to 20, a full second page.
        nextPage(Screens.open(InterviewRecordActivity.class, new Intent()).findViewById(R.id.recycle_view), 20);
        // The waiting list has its one seeded interview plus the ten new ones, so 11 rows after
        // paging.
        nextPage(MessagesTabTest.recycler(Screens.open(WaitingInterviewPagerActivity.class, new Intent()), WaitingInterviewJobPositionFragment.class), 11);
        // Logs in as member 1, the side named `mid` in the invite form, to see the same interviews
        // from the other end.
        Activity main = Screens.login("13800000001");
        nextPage(MessagesTabTest.recycler(Screens.open(WaitingInterviewPagerActivity.class, new Intent()), WaitingInterviewJobSeekerFragment.class), 11);
        // The accepted list has its one seeded offer plus the eleven new ones, so 12 rows.
        nextPage(MessagesTabTest.recycler(Screens.open(AcceptedPagerActivity.class, new Intent()), AcceptedJobSeekerFragment.class), 12);
        main.findViewById(R.id.tv_tab_message).performClick();
        nextPage(MessagesTabTest.recycler(main, NewMessageGetOfferFragment.class), 12);
    }

    /**
     * Posts the invite form with a blocking OkHttp call on the test thread and returns the
     * `interviewId` from the JSON answer.
     */
    private String invite(String date) throws Exception {
        FormBody form = new FormBody.Builder().add("mid", "1").add("pid", "1").add("rid", "2").add("interviewDate", date).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "member/recruiter/interview/invite")
                .post(form).build()).execute().body().string();
        return new JSONObject(answer).getString("interviewId");
    }

    private static void nextPage(RecyclerView list, int rows) throws Exception {
        // The first page must hold exactly 10 rows before `loadMore`, which proves paging and not
        // a single full load.
        Screens.idleUntil(() -> HomeListTest.count(list) == 10);
        HomeListTest.loadMore(list);
        Screens.idleUntil(() -> HomeListTest.count(list) == rows);
    }

    /**
     * Lays the whole window out at a fixed size, so text views outside the first screen height are
     * still measured when `Screens.text` reads them.
     */
    private static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 4000);
        return Screens.text(root);
    }

    private static void click(View root, int id) {
        (id == 0 ? root : root.findViewById(id)).performClick();
        Screens.idleFor(0);
    }

    /**
     * Without a measure and layout the RecyclerView binds no holders, and
     * `findViewHolderForAdapterPosition` would find nothing.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
