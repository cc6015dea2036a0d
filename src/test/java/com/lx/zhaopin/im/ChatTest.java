/*
 * Robolectric tests of private chats opened through RongIM as the app opens them: text delivery
 * between two members, sending while logged out, the chat header's targets and states, and the
 * mobile-number exchange with agree and refuse. The static helpers chat, send, row and shows are
 * also used by InterviewInvitationTest. Each test logs in with one mobile, acts, then logs in with
 * the other mobile and reopens the chat to see what arrived. backendTable reaches the backend's
 * private table store by reflection for the exchange table.
 */
package com.lx.zhaopin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.SelectUserTypeActivity;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home1.detail.UserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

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
    public void textSentByOneMemberReachesTheOther() throws Exception {
        // The seeker writes to member 1, 李经理, after waiting for the title to show the name.
        Activity chat = chat(Screens.login("13800000002"), "1", "李经理");
        Screens.idleUntil(() -> Screens.text(chat.findViewById(R.id.tv_nav_title)).contains("李经理"));
        send(chat, "您好，我想了解Java工程师");

        // The HR's chat with member 2 shows the text row, together with the sender name 王小明.
        View received = row(chat(Screens.login("13800000001"), "2", "王小明"), "RC:TxtMsg");
        assertTrue(Screens.text(received).contains("您好，我想了解Java工程师"));
        assertTrue(Screens.text(received).contains("王小明"));
    }

    @Test
    public void nothingIsSentBeforeLoggingIn() throws Exception {
        // MainActivity is opened without a login, so the IM has no connection.
        Activity chat = chat(Screens.open(com.lx.zhaopin.common.MainActivity.class, new Intent()), "1", "李经理");
        send(chat, "你好");
        assertEquals("发送失败：not connected", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The failed send adds no message to the list.
        assertEquals(0, ((ListView) chat.findViewById(R.id.rc_list)).getAdapter().getCount());
    }

    @Test
    public void headerOpensThePositionForTheSeekerAndTheResumeForTheHr() throws Exception {
        Activity chat = chat(Screens.login("13800000002"), "1", "李经理");
        // For the seeker, the header opens position "1"; for the HR, it opens member "2"'s
        // details.
        Screens.chatHeader(chat).performClick();
        Intent position = shadowOf(chat).getNextStartedActivity();
        assertEquals(JobPositionDetailActivity.class.getName(), position.getComponent().getClassName());
        assertEquals("1", position.getStringExtra("pid"));

        Activity hrChat = chat(Screens.login("13800000001"), "2", "王小明");
        Screens.chatHeader(hrChat).performClick();
        Intent resume = shadowOf(hrChat).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("2", resume.getStringExtra("userId"));
    }

    /** The HR's header shows the state of the pair's chat: waiting for an answer (m2), or accepted (m1). */
    @Test
    public void hrsHeaderFollowsTheStateOfTheChat() throws Exception {
        View waiting = Screens.chatHeader(chat(Screens.login("13800000001"), "2", "王小明"));
        // The chat with member 2 is waiting, so the message view shows. In the accepted chat with
        // 3, none of the three views shows.
        assertTrue(shows(waiting, R.id.message));
        View accepted = Screens.chatHeader(chat(Screens.login("13800000001"), "3", "赵丽"));
        assertFalse(shows(accepted, R.id.message) || shows(accepted, R.id.id_agree) || shows(accepted, R.id.id_disAgree));
    }

    @Test
    public void mobileNumbersAreExchangedWhenTheSeekerAgrees() throws Exception {
        askForMobile();
        Activity seekerChat = chat(Screens.login("13800000003"), "1", "李经理");
        View row = row(seekerChat, "LX:ExchangeMobileMsg");
        Screens.idleUntil(() -> Screens.text(row).contains("李经理的手机号："));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_message_allow_container).getVisibility());
        row.findViewById(R.id.tv_action_ok).performClick();
        // Agreeing adds a second exchange row and shows the call view, while the first row's
        // status becomes "1".
        Screens.idleUntil(() -> exchanges().size() == 2 && shows(row, R.id.tv_call_user_phone));
        assertEquals("1", exchanges().get(0).get("status"));
        assertFalse(shows(row, R.id.tv_action_ok) || shows(row, R.id.tv_action_cancel));

        View answer = row(chat(Screens.login("13800000001"), "3", "赵丽"), "LX:ExchangeMobileMsg");
        Screens.idleUntil(() -> Screens.text(answer).contains("赵丽的手机号："));
        // The HR's copy of the exchange now carries the seeker's number.
        assertTrue(Screens.text(answer).contains("13800000003"));
    }

    @Test
    public void refusingKeepsTheSeekersNumber() throws Exception {
        askForMobile();
        Activity seekerChat = chat(Screens.login("13800000003"), "1", "李经理");
        View row = row(seekerChat, "LX:ExchangeMobileMsg");
        Screens.idleUntil(() -> Screens.text(row).contains("李经理的手机号："));
        row.findViewById(R.id.tv_action_cancel).performClick();
        Screens.idleUntil(() -> Screens.text(row).contains("已拒绝交换手机号"));
        // Refusing sets status "2" and adds no second row, so the HR's number is not sent.
        assertEquals("2", exchanges().get(0).get("status"));
        assertEquals(1, exchanges().size());
    }

    /** The HR, in recruiter mode, asks 赵丽 for her number from the chat's bar. */
    private void askForMobile() throws Exception {
        Screens.login("13800000001");
        // Choosing the second option puts the HR in recruiter mode, and Screens.next then yields
        // the screen it starts.
        Screens.open(SelectUserTypeActivity.class, new Intent()).findViewById(R.id.llView2OnClick).performClick();
        Activity chat = chat(Screens.next(), "3", "赵丽");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_nav_send_phone).getVisibility());
        chat.findViewById(R.id.ll_nav_send_phone).performClick();
        assertTrue(Screens.text(row(chat, "LX:ExchangeMobileMsg")).contains("李经理"));
        // Their chat is accepted (room m1): once the resume brings that state, the quick-action bar goes, words and all.
        Screens.idleUntil(() -> chat.findViewById(R.id.bottomView).getVisibility() == View.GONE);
        assertFalse(Screens.text(chat.findViewById(android.R.id.content)).contains("交换电话、邀请面试"));
    }

    private java.util.List<Map<String, Object>> exchanges() {
        return backendTable("exchange");
    }

    @SuppressWarnings("unchecked")
    private java.util.List<Map<String, Object>> backendTable(String name) {
        try {
            java.lang.reflect.Field data = Backend.class.getDeclaredField("data");
            data.setAccessible(true);
            Object d = data.get(backend);
            java.lang.reflect.Method table = d.getClass().getDeclaredMethod("table", String.class);
            table.setAccessible(true);
            return (java.util.List<Map<String, Object>>) table.invoke(d, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the view of the id shows in the row: it and every view it sits in are visible. */
    static boolean shows(View row, int id) {
        // Precondition: the id must be found inside row, or the loop dereferences null or climbs
        // past the root. The check goes up from the view to the row and requires every step to be
        // VISIBLE.
        for (View view = row.findViewById(id); view != row; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return row.getVisibility() == View.VISIBLE;
    }

    /** Opens the chat with the member as the app does, through the IM kit. */
    static Activity chat(Activity from, String targetId, String title) throws Exception {
        // Clears activities already recorded as started, so earlier starts are not left in front
        // of the chat that Screens.next picks up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.PRIVATE, targetId, title);
        Activity chat = Screens.next();
        Screens.idleFor(100);
        return chat;
    }

    static void send(Activity chat, String text) {
        // Relies on a fixed layout: the input bar is the second child of fl_container's first
        // child, holding the EditText first and the send Button second.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText(text);
        ((Button) bar.getChildAt(1)).performClick();
        Screens.idleFor(100);
    }

    /** The row of the last message of the type: the sender's name over what its provider draws. */
    static View row(Activity chat, String objectName) throws Exception {
        ListView list = chat.findViewById(R.id.rc_list);
        // A one-element array is used because the lambda cannot assign a local. Each pass keeps
        // the last matching index, so the newest message of the type wins.
        int[] at = {-1};
        Screens.idleUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof io.rong.imkit.model.UIMessage
                        && objectName.equals(((io.rong.imkit.model.UIMessage) item).getMessage().getObjectName())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // The view is built fresh through the adapter with no convertView, not taken from the
        // on-screen list.
        return list.getAdapter().getView(at[0], null, list);
    }
}
