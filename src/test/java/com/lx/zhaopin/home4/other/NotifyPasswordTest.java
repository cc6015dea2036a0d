/*
 * Tests of the password-change screen, checked against the backend that setUp gets from
 * Screens.backend(0). The first test reaches the screen through the mine tab's settings list. It
 * asks for an SMS code, waits until the backend holds one for the phone, and submits it with a new
 * password. The second test opens the screen directly and walks through its three refusals. Both
 * tests read the password column of member row 2 to see what the server actually stored.
 */
package com.lx.zhaopin.home4.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.utils.MD5Util;
import com.lx.zhaopin.utils.SPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NotifyPasswordTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void settingsChangeThePasswordByCode() throws Exception {
        Activity main = Screens.login("13800000002");
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleFor(0);
        main.findViewById(R.id.ll_nav_setting).performClick();
        Activity settings = Screens.next();
        RecyclerView rows = settings.findViewById(R.id.recycle_view);
        // Position 0 of the settings list is the row that opens this screen, as the title
        // assertion below confirms.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity notify = Screens.next();
        assertEquals("修改密码", ((TextView) notify.findViewById(R.id.tv_nav_title)).getText().toString());
        // The phone field comes filled from the logged-in account, so the code below is requested
        // for that number.
        assertEquals("13800000002", ((TextView) notify.findViewById(R.id.et_user_phone)).getText().toString());
        click(notify, R.id.tv_verification_code);
        // The code request is asynchronous, so the wait ends only once the backend has a code to
        // type.
        Screens.idleUntil(() -> backend.smsCodeFor("13800000002") != null);
        type(notify, R.id.et_user_verification_code, backend.smsCodeFor("13800000002"));
        type(notify, R.id.et_user_password, "abc12345");
        click(notify, R.id.tv_ok);
        // The screen finishing is the sign that the server accepted the change.
        Screens.idleUntil(notify::isFinishing);
        assertEquals(MD5Util.encrypt("abc12345"), backend.rows("member", "id", "2").get(0).get("password"));
    }

    @Test
    public void refusesAnEmptyCodeAShortPasswordAndAWrongCode() throws Exception {
        // No login happens here, so the phone goes into the session map under user_phone before
        // the screen opens.
        SPTool.addSessionMap("user_phone", "13800000002");
        Activity notify = Screens.open(NotifyPasswordActivity.class, new Intent().putExtra("navTitle", "修改密码"));
        type(notify, R.id.et_user_password, "abc12345");
        click(notify, R.id.tv_ok);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(notify, R.id.et_user_verification_code, "123456");
        type(notify, R.id.et_user_password, "abc123");
        click(notify, R.id.tv_ok);
        // "abc123" has six characters, fewer than the eight the message asks for, so it is refused
        // even with a code filled in.
        assertEquals("密码必须8--16位包含数字加字母,请重试", ShadowToast.getTextOfLatestToast());
        type(notify, R.id.et_user_password, "abc12345");
        click(notify, R.id.tv_ok);
        // Only this third attempt reaches the server, which rejects the made-up code; the toast
        // comes after the reply, hence the wait.
        Screens.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(notify.isFinishing());
        // The stored digest is still that of 123456, so the refused attempts changed nothing.
        assertEquals(MD5Util.encrypt("123456"), backend.rows("member", "id", "2").get(0).get("password"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view bound by ButterKnife, whose clicks are let through again once the looper runs. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(0);
    }
}
