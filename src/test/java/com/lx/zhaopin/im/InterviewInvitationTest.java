/*
 * Robolectric test of an interview invitation. The HR, in recruiter mode, opens the invite screen
 * from the chat, picks a day and time, and sends the invitation. The seeker then accepts it, and
 * the interview appears in the waiting list. The invite screen's start intent is captured from the
 * chat, opened with Screens.open, and its result is handed back to the chat with receiveResult.
 * firstSelectableDay finds a clickable day in the calendar view.
 */
package com.lx.zhaopin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.SelectUserTypeActivity;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InterviewInvitationTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
    }

    /** Lets ButterKnife's click debouncing, shared by all tests, come back on. */
    @After
    public void tearDown() {
        Screens.idleFor(100);
    }

    @Test
    public void hrInvitesFromTheChatAndTheSeekerAccepts() throws Exception {
        Screens.login("13800000001");
        // The second option switches the HR into recruiter mode, and Screens.next gives the main
        // screen that the chat is opened from.
        Screens.open(SelectUserTypeActivity.class, new Intent()).findViewById(R.id.llView2OnClick).performClick();
        Activity chat = ChatTest.chat(Screens.next(), "3", "赵丽");
        // The nav bar actions are clicked only after the list has its header views.
        Screens.idleUntil(() -> ((android.widget.ListView) chat.findViewById(R.id.rc_list)).getHeaderViewsCount() > 0);
        chat.findViewById(R.id.ll_nav_send_resume).performClick();
        // The intent is captured instead of followed, so the same intent can later be paired with
        // the invite's result.
        Intent asked = shadowOf(chat).getNextStartedActivity();
        Activity invite = Screens.open(InterviewInvitationActivity.class, asked);
        Screens.idleUntil(() -> "邀请赵丽参加面试".contentEquals(((TextView) invite.findViewById(R.id.tv_title)).getText()));
        invite.findViewById(R.id.tv_action_ok).performClick();
        // Pressing OK before choosing a day only shows this toast.
        assertEquals("请选择面试日期", String.valueOf(ShadowToast.getTextOfLatestToast()));
        firstSelectableDay(invite.findViewById(R.id.calendar_view)).performClick();
        Screens.idleFor(100);
        invite.findViewById(R.id.ll_interview_time).performClick();
        // The time picker opens as a dialog, and its positive button accepts the shown time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(100);
        invite.findViewById(R.id.tv_action_ok).performClick();
        // Sending sets result code 200, and that result is delivered to the chat so the invitation
        // message is posted.
        assertEquals(200, shadowOf(invite).getResultCode());
        shadowOf(chat).receiveResult(asked, 200, shadowOf(invite).getResultIntent());
        Screens.idleUntil(() -> Screens.text(ChatTest.row(chat, "LX:InterviewInvitationMsg")).length() > 0);

        Activity seekerChat = ChatTest.chat(Screens.login("13800000003"), "1", "李经理");
        View invitation = ChatTest.row(seekerChat, "LX:InterviewInvitationMsg");
        Screens.idleUntil(() -> Screens.text(invitation).contains("李经理，向赵丽发出面试邀请"));
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.ll_message_allow_container).getVisibility());
        invitation.findViewById(R.id.tv_action_ok).performClick();
        Screens.idleUntil(() -> Screens.text(invitation).contains("已接受"));
        // After acceptance, both buttons are hidden.
        assertFalse(ChatTest.shows(invitation, R.id.tv_action_ok) || ChatTest.shows(invitation, R.id.tv_action_cancel));
        // The hidden OK button is clicked again, and after 500 ms the row still reads 已接受.
        invitation.findViewById(R.id.tv_action_ok).performClick();
        Screens.idleFor(500);
        Screens.idleUntil(() -> Screens.text(invitation).contains("已接受"));

        Activity waiting = Screens.open(WaitingInterviewPagerActivity.class, new Intent());
        // The accepted interview for Java工程师 shows in the waiting-interview screen.
        Screens.idleUntil(() -> Screens.text(waiting.getWindow().getDecorView()).contains("Java工程师"));
    }

    /**
     * Depth-first, first to last, returning the first TextView that has a click listener, or null
     * if there is none.
     */
    private static View firstSelectableDay(View view) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View day = firstSelectableDay(((ViewGroup) view).getChildAt(i));
                if (day != null) {
                    return day;
                }
            }
        }
        return null;
    }
}
