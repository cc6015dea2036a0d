/*
 * Robolectric tests of a member's show page and the screens it leads to: the own show with its
 * resume data and badge tip, another member's show without add buttons, adding a first personal
 * advantage, opening the resume attachment, and closing the take-photo screen. Shows are reached
 * either from the mine tab or directly with Screens.open and intent extras userId and navTitle.
 * screen lays the whole window out at 540x4000 before Screens.text collects its text. click idles
 * after each press so posted work finishes before the next step.
 */
package com.lx.zhaopin.home4.specialshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.MineTabTest;
import com.lx.zhaopin.home4.other.AttachmentActivity;
import com.lx.zhaopin.home4.other.PersonInfoDetailActivity;
import com.lx.zhaopin.home4.personaltip.PersonalTipActivity;
import com.lx.zhaopin.home4.takephoto.MainShowTakePhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SpecialShowTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void theOwnShowListsTheResumeAndItsTipPutsOnABadge() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.rl_mine_brick_yard).performClick();
        Activity show = Screens.next();
        // The mine tab opens the logged-in member's own show with userId "2".
        assertEquals("2", show.getIntent().getStringExtra("userId"));
        Screens.idleUntil(() -> screen(show).contains("天津软件园"));
        assertTrue(screen(show).contains("王小明") && screen(show).contains("天津大学") && screen(show).contains("订单系统"));
        click(show, R.id.tv_mine_tip);
        Activity tip = Screens.next();
        assertEquals(PersonalTipActivity.class, tip.getClass());
        RecyclerView badges = tip.findViewById(R.id.recycle_view);
        // Waits for the three badges, then lays the tip screen out and idles, so the tv_ok label
        // reads 佩戴 before it is checked and clicked.
        Screens.idleUntil(() -> badges.getAdapter().getItemCount() == 3);
        screen(tip);
        Screens.idleFor(0);
        assertEquals("佩戴", ((TextView) tip.findViewById(R.id.tv_ok)).getText().toString());
        click(tip, R.id.tv_ok);
        Screens.idleUntil(tip::isFinishing);
        // Wearing the badge finishes the tip screen and stores 新人 as member 2's badge.
        assertEquals("新人", backend.rows("member", "id", "2").get(0).get("badge"));
    }

    @Test
    public void anotherMembersShowHasNoAddButtons() throws Exception {
        Screens.login("13800000002");
        // Opened directly with another member's id, so the page is in read-only mode.
        Activity show = Screens.open(SpecialShowActivity.class, new Intent().putExtra("userId", "3").putExtra("navTitle", "TA的砖场"));
        Screens.idleUntil(() -> screen(show).contains("擅长写公众号文案。"));
        assertEquals(View.GONE, show.findViewById(R.id.iv_personal_advantage_add).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.iv_work_experience_add).getVisibility());
    }

    @Test
    public void aFirstAdvantageAddedOnTheShowIsListed() throws Exception {
        Screens.login("13800000002");
        Activity show = Screens.open(SpecialShowActivity.class, new Intent().putExtra("userId", "2").putExtra("navTitle", "我的砖场"));
        Screens.idleUntil(() -> screen(show).contains("天津软件园"));
        // The add button shows an input, and after its text is confirmed the advantage list gets
        // its single entry.
        click(show, R.id.iv_personal_advantage_add);
        ((EditText) show.findViewById(R.id.et_not_limit_input)).setText("会剪辑短视频");
        click(show, R.id.tv_not_limit_ok);
        RecyclerView advantages = show.findViewById(R.id.recycle_view_personal_advantage);
        // The adapter is checked for null first because it may not be set until the first
        // advantage arrives.
        Screens.idleUntil(() -> advantages.getAdapter() != null && advantages.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, advantages.getVisibility());
    }

    @Test
    public void theResumeOpensTheAttachment() throws Exception {
        Screens.login("13800000002");
        Activity resume = Screens.open(PersonInfoDetailActivity.class, new Intent().putExtra("navTitle", "个人资料"));
        Screens.idleUntil(() -> screen(resume).contains("王小明"));
        click(resume, R.id.id_attachment_container);
        Activity attachment = Screens.next();
        assertEquals(AttachmentActivity.class, attachment.getClass());
        // The attachment screen is opened with the extra additional set to "0".
        assertEquals("0", attachment.getIntent().getStringExtra("additional"));
    }

    @Test
    public void theTakePhotoScreenClosesFromItsCameraBackButton() {
        Activity photo = Screens.open(MainShowTakePhotoActivity.class, new Intent());
        assertTrue(clickText(photo.getWindow().getDecorView(), "返回"));
        assertTrue(photo.isFinishing());
    }

    /**
     * Walks children first to last, so the first match in layout order is clicked, unlike
     * MineSettingTest's last-to-first walk.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The window is measured and laid out at a fixed 540x4000 before its text is collected.
     */
    private static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 4000);
        return Screens.text(root);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(0);
    }
}
