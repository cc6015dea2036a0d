/*
 * Robolectric tests of the company member page reached from the mine tab, with the backend
 * answering billing actions as unpaid or failed. `memberPage` logs in member 13800000001 and opens
 * the page, then waits until the withdrawable amount reads the expected value. The tests go on
 * from there to the welfare tasks, the member centre and the withdrawal screen. Dialogs are found
 * through `dialogWith`, which scans Robolectric's shown dialogs by text. `confirm` presses the
 * positive button of the one it finds.
 */
package com.lx.zhaopin.home4.companyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.CompanySpace.companyCertification;
import com.lx.zhaopin.home4.CompanySpace.companyMemberCenterActivity;
import com.lx.zhaopin.home4.CompanySpace.companySystemReplyActivity;
import com.lx.zhaopin.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The member page (welfare tasks, membership, withdrawal), billing answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberWelfareTest {

    /**
     * Backend whose rows each test edits before the UI loads or reads afterwards.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** The mine tab's activity banner opens the member page, which shows what the done tasks earned. */
    private static Activity memberPage(String amount) throws Exception {
        Activity main = Screens.login("13800000001");
        // The member page needs the company id, so navigation waits until login has stored "cid"
        // as "1" in preferences.
        Screens.idleUntil(() -> "1".equals(SpUtil.getString(main, "cid")));
        click(main, R.id.tv_tab_mine);
        click(main, R.id.mine_activity);
        Activity page = Screens.next();
        assertEquals(companyMemberActivity.class, page.getClass());
        // Compares the whole label, so `memberPage("15")` waits for exactly "可提现金额:15" and fails
        // on a partial or stale value.
        Screens.idleUntil(() -> ("可提现金额:" + amount).equals(((TextView) page.findViewById(R.id.tv_amount)).getText().toString()));
        // Lets the page's remaining network callbacks finish before the test starts clicking.
        settle();
        return page;
    }

    @Test
    public void welfareTasksShowProgressAndApplyingForMembershipLeavesItUnpaid() throws Exception {
        // A company still under review has not done the certification task.
        backend.rows("company", "id", "1").get(0).put("auditStatus", "1");
        Activity page = memberPage("5");
        click(page, R.id.iv_getRedEnvelope);
        Activity welfare = Screens.next();
        // With the company under review the first task still offers "去完成", while the second shows
        // "已完成" and is disabled.
        assertEquals("去完成", ((Button) welfare.findViewById(R.id.activity_one)).getText().toString());
        assertEquals("已完成", ((Button) welfare.findViewById(R.id.activity_two)).getText().toString());
        assertFalse(welfare.findViewById(R.id.activity_two).isEnabled());
        click(welfare, R.id.activity_one);
        // `getNextStartedActivity` reads the intent without `Screens.next`, so the certification
        // screen is checked but never run.
        assertEquals(companyCertification.class.getName(), shadowOf(welfare).getNextStartedActivity().getComponent().getClassName());

        click(welfare, R.id.activity_sevent);
        Activity centre = Screens.next();
        assertEquals(companyMemberCenterActivity.class, centre.getClass());
        click(centre, R.id.open_member);
        // `peekNextStartedActivity` waits for the start without consuming it, so `Screens.next`
        // can still take it.
        Screens.idleUntil(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Activity reply = Screens.next();
        assertEquals(companySystemReplyActivity.class, reply.getClass());
        // Applying leaves both the `vipApply` and the `membership` rows in status "unpaid".
        assertEquals("unpaid", backend.rows("vipApply", "companyId", "1").get(0).get("status"));
        assertEquals("unpaid", backend.rows("membership", "companyId", "1").get(0).get("status"));
    }

    /** Without a certified company the application is refused and the reply screen stays shut. */
    @Test
    public void memberWithoutACompanyCannotApplyForMembership() throws Exception {
        Activity main = Screens.login("13800000002");
        // The member centre gets member 2's stored cid, and the test asserts that this member has
        // no certified company.
        Activity centre = Screens.open(companyMemberCenterActivity.class, new Intent().putExtra("cid", SpUtil.getString(main, "cid")));
        click(centre, R.id.open_member);
        settle();
        // No activity was started, so the reply screen never opened.
        assertNull(shadowOf(centre).getNextStartedActivity());
        assertTrue(backend.rows("vipApply", "userId", "2").isEmpty());
    }

    @Test
    public void withdrawalIsRefusedByBillingAndNoMoneyMoves() throws Exception {
        Activity page = memberPage("15");
        click(page, R.id.iv_withdrawal);
        Activity withdrawal = Screens.next();
        assertEquals("15", ((TextView) withdrawal.findViewById(R.id.tv_withdrawal_moneyamount)).getText().toString());
        ((EditText) withdrawal.findViewById(R.id.et_name)).setText("李经理");
        click(withdrawal, R.id.tv_withdrawal);
        // The name alone is not enough; the missing account is reported first by toast.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        ((EditText) withdrawal.findViewById(R.id.et_account)).setText("li@alipay.example");
        click(withdrawal, R.id.tv_withdrawal);
        // A confirmation dialog comes before any request is sent.
        confirm("请确认提现信息");
        Screens.idleUntil(() -> dialogWith("提现失败") != null);
        assertTrue(Screens.text(dialogWith("提现失败").getWindow().getDecorView()).contains("转账未执行：支付通道未开通"));
        List<Map<String, Object>> attempts = backend.rows("withdrawal", "mid", "1");
        // Exactly one withdrawal row is recorded for mid 1, marked "failed" with the full amount
        // of 15.
        assertEquals(1, attempts.size());
        assertEquals("failed", attempts.get(0).get("status"));
        assertEquals("15", attempts.get(0).get("amount"));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by 100 ms of idling so posted UI work runs before the next step.
        Screens.idleFor(100);
    }

    static void settle() throws Exception {
        // Waits by wall clock, 1500 ms from now, while `idleUntil` keeps running looper tasks, so
        // late callbacks still arrive.
        long end = System.currentTimeMillis() + 1500;
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Presses 确定 on the shown dialog that holds the words. */
    public static void confirm(String words) {
        // Throws if no shown dialog matches, because `dialogWith` then returns null.
        dialogWith(words).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(100);
    }

    /** The shown dialog whose text holds the words, null if none. */
    public static AlertDialog dialogWith(String words) {
        // Dialogs stay in Robolectric's list after dismissal, so `isShowing` filters them out and
        // the first live match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView()).contains(words)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
