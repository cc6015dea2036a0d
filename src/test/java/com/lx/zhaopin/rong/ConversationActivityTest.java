/*
 * Opens ConversationActivity from the IM conversation Uri for a given target id and waits until
 * the header has loaded the other party's details from the backend. It then taps the header and
 * checks which detail screen starts and with which extra. On a seeker's chat that is the position
 * by pid, or the part-time job as JSON; on an HR's chat it is the resume by rid. Logging in again
 * inside a test switches the side being played.
 */
package com.lx.zhaopin.rong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home2.PartTimeJobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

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
    public void headersOpenThePositionForTheSeekerAndTheResumeForTheHr() throws Exception {
        Screens.login("13800000002");
        Activity chat = open("1");
        Screens.idleUntil(() -> "李经理".contentEquals(((TextView) chat.findViewById(R.id.tv1)).getText())
                && ((TextView) chat.findViewById(R.id.tv_user_info_company_position_2)).getText().toString().equals("Java工程师"));
        // Lets the click debouncing clear after loading, so the header tap is not dropped.
        Screens.idleFor(100);
        chat.findViewById(R.id.ll_user_info_header_2).performClick();
        Intent position = shadowOf(chat).getNextStartedActivity();
        assertEquals(JobPositionDetailActivity.class.getName(), position.getComponent().getClassName());
        assertEquals("1", position.getStringExtra("pid"));

        // Logging in as the other number makes the next chat be seen from the HR side.
        Screens.login("13800000001");
        Activity hrChat = open("2");
        Screens.idleUntil(() -> "王小明".contentEquals(((TextView) hrChat.findViewById(R.id.tv_header_4_position_name)).getText()));
        Screens.idleFor(100);
        hrChat.findViewById(R.id.ll_user_info_header_4).performClick();
        Intent resume = shadowOf(hrChat).getNextStartedActivity();
        assertEquals(NewUserJobInfoActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("2", resume.getStringExtra("rid"));
    }

    @Test
    public void headerOpensThePartTimeJobTheChatIsAbout() throws Exception {
        Screens.login("13800000002");
        Activity chat = open("3");
        Screens.idleUntil(() -> "资料录入员".contentEquals(((TextView) chat.findViewById(R.id.tv_user_info_company_position_2)).getText()));
        Screens.idleFor(100);
        chat.findViewById(R.id.ll_user_info_header_2).performClick();
        Intent job = shadowOf(chat).getNextStartedActivity();
        assertEquals(PartTimeJobDetailActivity.class.getName(), job.getComponent().getClassName());
        // The part-time job travels as JSON, so the test only looks for its quoted id.
        assertTrue(job.getStringExtra("detailBean").contains("\"101\""));
    }

    /** The conversation Uri the IM kit opens a chat with. */
    private static Activity open(String targetId) {
        // Only targetId varies; the rest is the private-chat conversation Uri that the activity is
        // opened with.
        return Screens.open(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.lx.zhaopin/conversation/private?targetId=" + targetId)));
    }
}
