/*
 * Robolectric tests of the message tab's lists, plus the helpers the other tests use to reach
 * rows. recycler waits until a fragment of the given class is in the activity's support fragment
 * manager with a view, then returns its recycle_view. item scrolls that list until a holder exists
 * at the position, and find walks item from 0 to the first row whose text matches. row reads a
 * stored record straight out of the Backend's private data field by reflection. Tests agree or
 * refuse, confirm the dialog, wait for the row text to change, and then check statuses in the
 * stored rows.
 */
package com.lx.zhaopin.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    /**
     * The backend whose stored rows are checked after each action.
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
    public void seekerReadsTheTabAndAgreesToAnHrsInvitation() throws Exception {
        Activity main = Screens.login("13800000002");
        main.findViewById(R.id.tv_tab_message).performClick();
        View messages = find(main, NewApplyMessageListFragment.class, "李经理");
        assertTrue(Screens.text(messages).contains("李经理"));
        assertTrue(Screens.text(messages).contains(" 已申请 "));
        // The system message and the position chat; the part-time chat with 赵丽 is not listed, as the detail opens positions only.
        assertEquals(2, recycler(main, NewApplyMessageListFragment.class).getAdapter().getItemCount());
        // Row 0 of this list is the system message, which opens the system detail and not a chat.
        item(main, NewApplyMessageListFragment.class, 0).performClick();
        Activity system = Screens.next();
        assertEquals(NewMessageSystemDetailedActivity.class, system.getClass());
        system.findViewById(R.id.message_help).performClick();
        // The help link starts an activity titled by its navTitle extra.
        assertEquals("工作助手", shadowOf(system).getNextStartedActivity().getStringExtra("navTitle"));

        View invitation = item(main, NewShenqingFragment.class, 0);
        assertTrue(Screens.text(invitation).contains("李经理·人事经理"));
        invitation.findViewById(R.id.tv_ok).performClick();
        // Agreeing only takes effect after the confirmation dialog's positive button is pressed.
        confirm();
        Screens.idleUntil(() -> Screens.text(item(main, NewShenqingFragment.class, 0)).contains("已同意"));
        // Agreeing to invitation o3 sets its status to "2" and, through the same action, room m2's
        // state to "2".
        assertEquals("2", row(backend, "chatApply", "o3").get("status"));
        assertEquals("2", row(backend, "room", "m2").get("state"));
    }

    @Test
    public void hrRefusesAnApplicationAndCannotTurnItRound() throws Exception {
        Activity main = Screens.login("13800000001");
        main.findViewById(R.id.tv_tab_message).performClick();
        // Row 1 of the HR's application list is 赵丽's application.
        View application = item(main, NewShenqingFragment.class, 1);
        assertTrue(Screens.text(application).contains("赵丽"));
        application.findViewById(R.id.tv_refuse).performClick();
        confirm();
        Screens.idleUntil(() -> Screens.text(item(main, NewShenqingFragment.class, 1)).contains("已拒绝"));
        // After refusing, the agree button is tapped and confirmed again, and the row must still
        // read refused.
        item(main, NewShenqingFragment.class, 1).findViewById(R.id.tv_ok).performClick();
        confirm();
        // The 500 ms idle gives any request from that tap time to land before the row is checked.
        Screens.idleFor(500);
        Screens.idleUntil(() -> Screens.text(item(main, NewShenqingFragment.class, 1)).contains("已拒绝"));
        // Application o1 keeps status "3", the refused state, after the second attempt.
        assertEquals("3", row(backend, "chatApply", "o1").get("status"));
    }

    @Test
    public void hrSeesOnlyTheAcceptedChatsAsCommunicating() throws Exception {
        Activity main = Screens.login("13800000001");
        main.findViewById(R.id.tv_tab_message).performClick();
        View chat = item(main, NewMessageCommunicationingFragment.class, 0);
        assertTrue(Screens.text(chat).contains("赵丽"));
        assertTrue(Screens.text(chat).contains(" 已通过 "));
        // Only one chat is accepted, so the communicating list holds one row.
        assertEquals(1, recycler(main, NewMessageCommunicationingFragment.class).getAdapter().getItemCount());
    }

    /**
     * Presses the positive button of the latest AlertDialog, so a dialog must have been shown
     * before it is called.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static RecyclerView recycler(Activity main, Class<? extends Fragment> type) throws Exception {
        // A one-slot array lets the lambda hand back the list, since a lambda can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Screens.idleUntil(() -> {
            // Every fragment is checked, so if several of the type have views, the last one wins.
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycle_view);
                }
            }
            // The fragment may add its view after the tab click, so this keeps waiting until one
            // exists.
            return list[0] != null;
        });
        return list[0];
    }

    /** The first row of the list that shows the text. */
    static View find(Activity main, Class<? extends Fragment> type, String text) throws Exception {
        // Rows are checked in order from 0, so the first match wins when two rows hold the same
        // text.
        for (int i = 0; ; i++) {
            View item = item(main, type, i);
            if (Screens.text(item).contains(text)) {
                return item;
            }
        }
    }

    /** The list's row at the position once the list has it. */
    static View item(Activity main, Class<? extends Fragment> type, int position) throws Exception {
        RecyclerView list = recycler(main, type);
        Screens.idleUntil(() -> {
            // Scrolling on each try makes the list lay out the row, since only laid-out positions
            // have a holder; the wait also covers an adapter still loading.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> row(Backend backend, String table, String id) throws Exception {
        // Backend exposes no lookup by id, so the private data object and its find(table, column,
        // value) method are reached by reflection.
        java.lang.reflect.Field data = Backend.class.getDeclaredField("data");
        data.setAccessible(true);
        Object d = data.get(backend);
        java.lang.reflect.Method find = d.getClass().getDeclaredMethod("find", String.class, String.class, Object.class);
        find.setAccessible(true);
        // Looks up the record whose "id" column equals the id, e.g. row(backend, "chatApply",
        // "o3").
        return (Map<String, Object>) find.invoke(d, table, "id", id);
    }
}
