/*
 * Tests of publishing a position. The normal flow runs from the company space through the type,
 * publish, address and details screens. Other tests cover the server refusing a missing salary,
 * the reward path with and without a paid membership, the chat type screen and the region picker.
 * Text is entered on small editing screens opened with Screens.next and saved with iv_save.
 * Pickers started elsewhere are answered by hand with receiveResult. The saved position is read
 * back from the backend column by column and then looked for on the company list and the home
 * screen.
 */
package com.lx.zhaopin.home4.publishPosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.home4.CompanySpace.CompanySpaceTest;
import com.lx.zhaopin.home4.CompanySpace.companyMemberCenterActivity;
import com.lx.zhaopin.home2.filterdetail.SelectRegionActivity;
import com.lx.zhaopin.other.WheelListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Publishing a position from the company space, each step handing its value back. */
@RunWith(RobolectricTestRunner.class)
public class PublishPositionTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void eachStepHandsBackAndThePositionShowsInTheCompanyAndOnTheTalentsHome() throws Exception {
        Activity space = CompanySpaceTest.openCompanySpace();
        click(space, R.id.tv_publishposition);
        Activity type = Screens.next();
        click(type, R.id.normalPosition);
        Activity publish = Screens.next();

        click(publish, R.id.company_position_name);
        type(Screens.next(), "Kotlin工程师");
        click(publish, R.id.company_position_describe);
        type(Screens.next(), "负责安卓新功能开发。");
        click(publish, R.id.company_chat_type);
        // The category picker's intent is taken off the queue and answered with a name and an id,
        // and the id later shows up as positionCategoryId 112.
        Intent category = shadowOf(publish).getNextStartedActivity();
        shadowOf(publish).receiveResult(category, Activity.RESULT_OK, new Intent().putExtra("zhiwei", "安卓工程师").putExtra("zhiweiId", "112"));

        click(publish, R.id.company_position_address);
        Activity address = Screens.next();
        click(address, R.id.company_address);
        Intent region = shadowOf(address).getNextStartedActivity();
        // The region comes back as three JSON strings, each with an id and a name; the stored
        // position later keeps the district and city ids from here.
        shadowOf(address).receiveResult(region, Activity.RESULT_OK, new Intent()
                .putExtra("currentProvince", "{\"id\":\"12\",\"name\":\"天津市\"}")
                .putExtra("currentCity", "{\"id\":\"1201\",\"name\":\"天津市\"}")
                .putExtra("currentDistrict", "{\"id\":\"120101\",\"name\":\"和平区\"}"));
        click(address, R.id.company_address_detailed);
        type(Screens.next(), "天津市和平区南京路8号");
        click(address, R.id.iv_save);
        // The text is checked on the publish screen, which shows that saving on the address screen
        // also handed the detail line back.
        String filled = Screens.text(publish.getWindow().getDecorView());
        assertTrue(filled, filled.contains("Kotlin工程师") && filled.contains("负责安卓新功能开发。")
                && filled.contains("安卓工程师") && filled.contains("天津市和平区南京路8号"));

        click(publish, R.id.tv_position_save);
        Activity details = Screens.next();
        // The details screen loads its option lists by request, so the test waits before opening
        // the choice dialogs.
        settle();
        click(details, R.id.position_education);
        // Row 1 of the education dialog is stored as educationId 2, and row 2 of experience as
        // experienceYearId 3, as asserted below.
        pick(1);
        click(details, R.id.work_experience);
        pick(2);
        click(details, R.id.position_wage_scope);
        Dialog wage = ShadowDialog.getLatestDialog();
        ((WheelListView) wage.findViewById(R.id.wlv_wage_left)).setSelectedIndex(12);
        ((WheelListView) wage.findViewById(R.id.wlv_wage_right)).setSelectedIndex(18);
        Screens.idleFor(100);
        wage.findViewById(R.id.tv_wage_ok).performClick();
        click(details, R.id.position_skills);
        type(Screens.next(), "Kotlin,Jetpack");
        click(details, R.id.position_keyword);
        Activity keyword = Screens.next();
        click(keyword, R.id.et_editposition);
        // Clicking the field must not close the keyword screen; only saving closes it.
        assertFalse(keyword.isFinishing());
        type(keyword, "安卓");
        String chosen = Screens.text(details.getWindow().getDecorView());
        assertTrue(chosen, chosen.contains("本科") && chosen.contains("3-5年") && chosen.contains("12k-20k")
                && chosen.contains("Kotlin,Jetpack") && chosen.contains("安卓"));

        click(details, R.id.tv_position_save);
        // Submission is confirmed by an alert, and its positive button closes both the details and
        // the publish screens.
        Screens.idleUntil(() -> dialogWith("提交成功，请耐心等待审核结果") != null);
        AlertDialog done = dialogWith("提交成功，请耐心等待审核结果");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(100);
        assertTrue(details.isFinishing() && publish.isFinishing());

        List<Map<String, Object>> mine = backend.rows("position", "name", "Kotlin工程师");
        assertEquals(1, mine.size());
        Map<String, Object> p = mine.get(0);
        assertEquals("1", p.get("companyId"));
        assertEquals("1", p.get("hrId"));
        assertEquals("112", p.get("positionCategoryId"));
        assertEquals("120101", p.get("districtId"));
        assertEquals("1201", p.get("cityId"));
        assertEquals("2", p.get("educationId"));
        assertEquals("3", p.get("experienceYearId"));
        // Salaries are stored as integers counted in thousands, so 12k is stored as 12.
        assertEquals(12, p.get("minSalary"));
        assertEquals(20, p.get("maxSalary"));
        assertEquals("天津市和平区南京路8号", p.get("location"));

        ((SmartRefreshLayout) space.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // The company already had 3 positions, as the salary test counts for hrId 1, so after a
        // refresh the list should hold 4.
        Screens.idleUntil(() -> ((RecyclerView) space.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 4);
        Activity home = Screens.open(MainActivity.class, new Intent());
        Screens.idleUntil(() -> Screens.text(home.getWindow().getDecorView()).contains("Kotlin工程师"));
    }

    /** The details are checked by the server: without a salary nothing is saved and the screen stays. */
    @Test
    public void savingWithoutTheSalaryIsRefused() throws Exception {
        Screens.login("13800000001");
        // Every field but the salary is supplied, and the reward extra is empty, as it is for a
        // normal position.
        Activity details = Screens.open(PublishPositionDetailedActivity.class, new Intent().putExtra("cid", "1")
                .putExtra("reward", "").putExtra("name", "测试工程师").putExtra("positionCategoryId", "111")
                .putExtra("districtId", "120116").putExtra("positionDescribe", "测试。").putExtra("location", "第一大街"));
        settle();
        click(details, R.id.position_education);
        pick(0);
        click(details, R.id.work_experience);
        pick(0);
        click(details, R.id.tv_position_save);
        settle();
        // There is no success dialog, the screen stays open, and hrId 1 still has its 3 positions.
        assertTrue(dialogWith("提交成功") == null);
        assertFalse(details.isFinishing());
        assertEquals(3, backend.rows("position", "hrId", "1").size());
    }

    /** A reward position needs a paid membership: unpaid, the type screen offers the member centre instead. */
    @Test
    public void rewardPositionWithoutMembershipLeadsToTheMemberCentre() throws Exception {
        Activity space = CompanySpaceTest.openCompanySpace();
        click(space, R.id.tv_publishposition);
        Activity type = Screens.next();
        click(type, R.id.rewardPosition);
        // Without a paid membership the type screen shows this prompt in its own view tree instead
        // of opening the tiers.
        assertTrue(Screens.text(type.getWindow().getDecorView()).contains("该功能需开通VIP后使用，现在去开通"));
        // The confirm button is found by its text because no id is used to reach it.
        withText(type.getWindow().getDecorView(), "确定").performClick();
        Activity centre = Screens.next();
        assertEquals(companyMemberCenterActivity.class, centre.getClass());
        assertEquals("1", centre.getIntent().getStringExtra("cid"));
    }

    /** Paid (set by the test: billing never answers paid), the reward tiers show what is left and hand on the tier. */
    @Test
    public void paidMembershipOffersTheRewardTiers() throws Exception {
        backend.rows("membership", "companyId", "1").get(0).put("status", "paid");
        Activity space = CompanySpaceTest.openCompanySpace();
        click(space, R.id.tv_publishposition);
        Activity type = Screens.next();
        click(type, R.id.rewardPosition);
        Activity tiers = Screens.next();
        assertEquals(ChooseRewardTypeActivity.class, tiers.getClass());
        // The tier label shows the count left for the company, here 3.
        assertEquals("5元悬赏职位   （剩余3）", ((TextView) tiers.findViewById(R.id.two)).getText().toString());
        click(tiers, R.id.rewardTwoPosition);
        Activity publish = Screens.next();
        assertEquals(PublishPositionActivity.class, publish.getClass());
        // Picking tier two passes reward "2" on to the publish screen.
        assertEquals("2", publish.getIntent().getStringExtra("reward"));
    }

    /** Nothing in the app starts the chat type screen; it still hands its choice back to the publish screen. */
    @Test
    public void chatTypeHandsBackItsChoice() throws Exception {
        Activity publish = Screens.open(PublishPositionActivity.class, new Intent().putExtra("cid", "1").putExtra("reward", ""));
        Activity chat = Screens.open(ChooseChatTypeActivity.class, new Intent());
        click(chat, R.id.position_noneedapply);
        click(chat, R.id.tv_chatType_save);
        // The publish screen's field shows the choice without the test passing any result by hand.
        assertEquals("无需申请，可直接沟通", ((TextView) publish.findViewById(R.id.chat_type)).getText().toString());
    }

    @Test
    public void regionTextOpensTheRegionPicker() throws Exception {
        Activity address = Screens.open(ChoosePositionAddressActivity.class, new Intent());
        click(address, R.id.company_address_choose);
        // Only the target of the started intent is checked; the picker itself is never opened.
        assertEquals(SelectRegionActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the screen's requests come back. */
    private static void settle() throws Exception {
        // The deadline uses the wall clock, so the wait lasts about 1.5 s however the looper's own
        // clock moves.
        long end = System.currentTimeMillis() + 1500;
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(100);
    }

    /** Types into the editing screen's field and saves. */
    private static void type(Activity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_editposition)).setText(text);
        click(editor, R.id.iv_save);
    }

    /** Picks a row of the choice dialog now showing. */
    private static void pick(int index) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_single_choose);
        // The shadow clicks the row at index as a user would, which fires the dialog's item
        // listener.
        shadowOf(list).performItemClick(index);
        Screens.idleFor(100);
    }

    private static View withText(View view, String text) {
        // contentEquals compares the view's CharSequence with the String as a sequence of
        // characters, without converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from the last to the first, so a view added later over earlier
            // ones is found first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown dialog whose text holds the words, null if none. */
    private static AlertDialog dialogWith(String words) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing keeps only dialogs that are still up, and the text search covers the
            // dialog's whole decor view.
            if (dialog instanceof AlertDialog && dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView()).contains(words)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
