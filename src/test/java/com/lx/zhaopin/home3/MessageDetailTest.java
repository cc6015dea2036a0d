/*
 * Robolectric tests that log in as a seeded account, open the message tab, tap a row in one of its
 * list fragments to reach a detail screen, and act on that screen. Each test gets its backend from
 * Screens.backend(0) in setUp. It then checks what the screens show (texts, toasts, finishing
 * state, started intents) and, through MessagesTabTest.row, the stored rows the action changed.
 * The helper open clears the application's queued started activities before the tap, so the
 * activity Screens.next then takes comes from that tap. Row lookup and stored-row reads reuse
 * MessagesTabTest's find and row helpers.
 */
package com.lx.zhaopin.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    /**
     * The backend the tests read back after acting on the screens, to check which stored rows
     * changed.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** Lets ButterKnife's click debouncing, shared by all tests, come back on. */
    @After
    public void tearDown() {
        Screens.idleFor(100);
    }

    @Test
    public void hrAgreesToAnApplicationFromItsDetail() throws Exception {
        Activity main = Screens.login("13800000001");
        main.findViewById(R.id.tv_tab_message).performClick();
        Activity detail = open(main, NewApplyMessageListFragment.class, "王小明");
        TextView agree = detail.findViewById(R.id.jobseekersFunctionOne);
        assertEquals("同意", agree.getText().toString());
        // Waits until the detail has loaded the applicant's name, so the agree tap acts on a
        // loaded screen and not an empty one.
        Screens.idleUntil(() -> "王小明".contentEquals(((TextView) detail.findViewById(R.id.jobseekersName)).getText()));
        agree.performClick();
        // The agree reply arrives asynchronously, so the test waits for its toast before checking
        // that the detail has closed itself.
        Screens.idleUntil(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(detail.isFinishing());
        // Agreeing to this application sets room m2's state to "2".
        assertEquals("2", MessagesTabTest.row(backend, "room", "m2").get("state"));
    }

    @Test
    public void hrSendsAnOfferThatTheSeekerThenHas() throws Exception {
        Activity main = Screens.login("13800000001");
        main.findViewById(R.id.tv_tab_message).performClick();
        Activity detail = open(main, NewMessageGetOfferFragment.class, "赵丽");
        TextView send = detail.findViewById(R.id.jobseekersFunctionOne);
        assertEquals("发送Offer", send.getText().toString());
        send.performClick();
        // The offer button starts the offer editor, where tv_nav_more submits.
        Activity offer = Screens.next();
        offer.findViewById(R.id.tv_nav_more).performClick();
        // Submitting with an empty offer only raises the prompt toast.
        assertEquals("请输入Offer内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) offer.findViewById(R.id.edit_offer)).setText("月薪12K，1月4日入职");
        // The second tap on the same button needs the looper to run first, or the debouncing drops
        // it.
        Screens.idleFor(100);
        offer.findViewById(R.id.tv_nav_more).performClick();
        Screens.idleUntil(() -> "Offer已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Logging in as the seeker then shows the offer in the seeker's own offer list, with the
        // sender and the position.
        Activity seeker = Screens.login("13800000003");
        seeker.findViewById(R.id.tv_tab_message).performClick();
        String row = Screens.text(MessagesTabTest.item(seeker, NewMessageGetOfferFragment.class, 0));
        assertTrue(row.contains("李经理"));
        assertTrue(row.contains("Java工程师"));
    }

    @Test
    public void seekerSeesTheInterviewOfAChatAndOpensItsPosition() throws Exception {
        Activity main = Screens.login("13800000003");
        main.findViewById(R.id.tv_tab_message).performClick();
        Activity detail = open(main, NewMessageCommunicationingFragment.class, "李经理");
        // The nickname is shown as name·title once the chat detail has loaded.
        Screens.idleUntil(() -> "李经理·人事经理".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        assertEquals("已录取", ((TextView) detail.findViewById(R.id.positionTipMsg)).getText().toString());
        assertEquals("面试时间：2026-12-15 10:00", ((TextView) detail.findViewById(R.id.interview_time)).getText().toString());
        detail.findViewById(R.id.positionFunctionOne).performClick();
        // The position button starts an activity whose pid extra names the chat's position, here
        // "1".
        Intent position = shadowOf(detail).getNextStartedActivity();
        assertEquals("1", position.getStringExtra("pid"));
    }

    /** Opens the detail of the list's row that shows the name, as a tap on it does. */
    private static Activity open(Activity main, Class<? extends android.support.v4.app.Fragment> list, String name) throws Exception {
        android.view.View item = MessagesTabTest.find(main, list, name);
        // Without this clear, an activity started earlier could be the one Screens.next returns
        // instead of the row's detail.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        item.performClick();
        return Screens.next();
    }
}
