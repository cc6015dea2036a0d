/*
 * Drives the login screens against the in-process backend and checks the session that SPTool
 * stores after each attempt. A successful login fills the session and starts MainActivity. A
 * failed login leaves "uid" empty and starts nothing. The tests cover SMS-code login, password
 * login (reached through the code screen's switch) and the password reset by code. Each test gets
 * its Backend from Screens.backend(0) in setUp. The tests then read that backend's SMS codes and
 * member rows to pick inputs and to check what was stored.
 */
package com.lx.zhaopin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.utils.MD5Util;
import com.lx.zhaopin.utils.SPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Read by the tests for the code last sent to a number and for stored rows such as a member's
     * password hash.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        // Screens.login returns the activity the login ended on, so the class check proves the
        // flow reached MainActivity.
        Activity main = Screens.login("13800000002");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("2", SPTool.getSessionValue("uid"));
        assertEquals("王小明", SPTool.getSessionValue("U_NAME"));
        // The session's CURRENT_USER_TYPE flag must read false for this member; the false argument
        // is the value used when the flag is absent.
        assertFalse(SPTool.getSessionValue("CURRENT_USER_TYPE", false));
    }

    @Test
    public void wrongCodeFailsAndKeepsTheSessionEmpty() throws Exception {
        backend.sendSms("13800000003");
        EditCodeActivity edit = Screens.open(EditCodeActivity.class, new Intent().putExtra("phoneNumber", "13800000003"));
        // Picks a code certain to differ from the one the backend sent: if the sent code is
        // "000000" it types "111111", otherwise "000000".
        String wrong = "000000".equals(backend.smsCodeFor("13800000003")) ? "111111" : "000000";
        ((EditText) edit.findViewById(R.id.editAll)).setText(wrong);
        // The check runs asynchronously, so the test waits for the failure toast rather than
        // asserting at once.
        Screens.idleUntil(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SPTool.getSessionValue("uid"));
        // Null means the code screen started no activity after the failure.
        assertTrue(shadowOf(edit).getNextStartedActivity() == null);
    }

    @Test
    public void passwordLogsInFromTheCodeScreensSwitch() throws Exception {
        Activity phone = Screens.open(Login1PhoneCodeActivity.class, new Intent());
        phone.findViewById(R.id.tv_login_switch).performClick();
        // Screens.next() yields the activity started by the switch, which is the password screen.
        Activity password = Screens.next();
        type(password, R.id.et_login_phone, "13800000003");
        type(password, R.id.et_login_password, "123456");
        password.findViewById(R.id.tv_login_ok).performClick();
        // Waits on the ISLOGIN flag because the next-activity and session checks are only
        // meaningful once the asynchronous login has completed.
        Screens.idleUntil(() -> SPTool.getSessionValue("ISLOGIN", false));
        assertEquals(MainActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", SPTool.getSessionValue("uid"));
        assertEquals("赵丽", SPTool.getSessionValue("U_NAME"));
    }

    @Test
    public void passwordLoginRefusesAnEmptyAndAWrongPassword() throws Exception {
        Activity password = Screens.open(Login2PassWordActivity.class, new Intent());
        type(password, R.id.et_login_phone, "13800000003");
        // With the phone typed and the password empty, the refusal comes from a local check, so
        // the toast is asserted without idling.
        password.findViewById(R.id.tv_login_ok).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_login_password, "654321");
        password.findViewById(R.id.tv_login_ok).performClick();
        Screens.idleUntil(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SPTool.getSessionValue("uid"));
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        Activity password = Screens.open(Login2PassWordActivity.class, new Intent());
        password.findViewById(R.id.tv_login_forget).performClick();
        Activity reset = Screens.next();
        type(reset, R.id.edit1, "13800000003");
        click(reset, R.id.faCode);
        // The reset screen's send-code request is asynchronous, so the test waits until the
        // backend holds a code for the number before typing it.
        Screens.idleUntil(() -> backend.smsCodeFor("13800000003") != null);
        type(reset, R.id.edit2, backend.smsCodeFor("13800000003"));
        type(reset, R.id.edit3, "abc12345");
        click(reset, R.id.okID);
        Screens.idleUntil(reset::isFinishing);
        // The backend keeps the MD5 digest of the new password, so the expected value is computed
        // with the same MD5Util.encrypt.
        assertEquals(MD5Util.encrypt("abc12345"), backend.rows("member", "id", "3").get(0).get("password"));
    }

    @Test
    public void resetRefusesAWeakPasswordAnUnregisteredNumberAndAWrongCode() throws Exception {
        Activity reset = Screens.open(ResetPwActivity.class, new Intent());
        type(reset, R.id.edit1, "13900000000");
        click(reset, R.id.faCode);
        // An unregistered number gets this toast and no stored code.
        Screens.idleUntil(() -> "验证码通道拥堵".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, backend.smsCodeFor("13900000000"));
        type(reset, R.id.edit1, "13800000003");
        type(reset, R.id.edit2, "123456");
        // "12345678" has digits but no letter, so the local rule rejects it before any request.
        type(reset, R.id.edit3, "12345678");
        click(reset, R.id.okID);
        assertEquals("密码必须8--16位包含数字加字母,请重试", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.edit3, "abc12345");
        click(reset, R.id.okID);
        Screens.idleUntil(() -> "重置密码失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(reset.isFinishing());
        // The member's stored hash is still that of "123456", the password the login tests use, so
        // a wrong code changed nothing.
        assertEquals(MD5Util.encrypt("123456"), backend.rows("member", "id", "3").get(0).get("password"));
    }

    /**
     * Sets text directly, with no focus or key events, which is enough for screens that read the
     * field or watch its text.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view bound by ButterKnife, whose clicks are let through again once the looper runs. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper for zero time lets posted work run, including whatever re-enables
        // ButterKnife clicks before the next one.
        Screens.idleFor(0);
    }
}
