/*
 * Robolectric tests of the wallet opened from the mine tab: the withdrawable amount label, the
 * checks done before a withdrawal is sent, and a withdrawal that billing refuses. wallet logs in,
 * waits until SpUtil holds the mobile, opens the wallet through MemberWelfareTest's click helper,
 * and waits until the label shows the expected amount. Outcomes are read from toasts, from the
 * failure dialog, and from the backend's withdrawal rows.
 */
package com.lx.zhaopin.home4.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.companyActivity.MemberWelfareTest;
import com.lx.zhaopin.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The wallet, its withdrawal going through billing, which answers failure. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    /**
     * Kept so each test can read the withdrawal rows its actions left.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** The mine tab's wallet entry opens the wallet, which shows what the member may withdraw. */
    private static Activity wallet(String mobile, String amount) throws Exception {
        Activity main = Screens.login(mobile);
        // Navigation waits until the login has stored the mobile in SpUtil.
        Screens.idleUntil(() -> mobile.equals(SpUtil.getString(main, "mobile")));
        MemberWelfareTest.click(main, R.id.tv_tab_mine);
        MemberWelfareTest.click(main, R.id.mine_concerns);
        Activity wallet = Screens.next();
        assertEquals(MyWalletActivity.class, wallet.getClass());
        // Waits for the exact label, for example "可提现金额:15" for the HR with amount "15".
        Screens.idleUntil(() -> ("可提现金额:" + amount).equals(((TextView) wallet.findViewById(R.id.tv_withdrawal_moneyamount)).getText().toString()));
        return wallet;
    }

    @Test
    public void withdrawingAsksTheNameThenIsRefusedByBilling() throws Exception {
        Activity wallet = wallet("13800000001", "15");
        MemberWelfareTest.click(wallet, R.id.tv_withdrawal);
        // With the name still empty, the first press only shows this toast.
        assertEquals("请填写您支付宝认证的真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) wallet.findViewById(R.id.et_name)).setText("李经理");
        ((EditText) wallet.findViewById(R.id.et_account)).setText("li.hm+pay@alipay.example");
        MemberWelfareTest.click(wallet, R.id.tv_withdrawal);
        // The confirmation names the typed account, and confirming it sends the withdrawal.
        MemberWelfareTest.confirm("支付宝账号:li.hm+pay@alipay.example");
        Screens.idleUntil(() -> MemberWelfareTest.dialogWith("提现失败") != null);
        assertTrue(Screens.text(MemberWelfareTest.dialogWith("提现失败").getWindow().getDecorView()).contains("支付通道未开通"));
        // The refused request is still stored, with status "failed".
        assertEquals("failed", backend.rows("withdrawal", "mid", "1").get(0).get("status"));
        // The app posts JSON: the account arrives as typed, "+" and all.
        assertEquals("li.hm+pay@alipay.example", backend.rows("withdrawal", "mid", "1").get(0).get("accountNo"));
    }

    /** A member who has earned nothing is told so, and nothing is sent. */
    @Test
    public void nothingEarnedNothingToWithdraw() throws Exception {
        Activity wallet = wallet("13800000002", "0");
        ((EditText) wallet.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) wallet.findViewById(R.id.et_account)).setText("wang@alipay.example");
        MemberWelfareTest.click(wallet, R.id.tv_withdrawal);
        assertEquals("没有金额可以提现哦", ShadowToast.getTextOfLatestToast());
        // With an amount of "0", the toast appears and member 2 has no withdrawal row.
        assertTrue(backend.rows("withdrawal", "mid", "2").isEmpty());
    }
}
