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
import com.lx.zhaopin.utils.SPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        Activity main = Screens.login("13800000002");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("2", SPTool.getSessionValue("uid"));
        assertEquals("王小明", SPTool.getSessionValue("U_NAME"));
        assertFalse(SPTool.getSessionValue("CURRENT_USER_TYPE", false));
    }

    @Test
    public void wrongCodeFailsAndKeepsTheSessionEmpty() throws Exception {
        backend.sendSms("13800000003");
        EditCodeActivity edit = Screens.open(EditCodeActivity.class, new Intent().putExtra("phoneNumber", "13800000003"));
        String wrong = "000000".equals(backend.smsCodeFor("13800000003")) ? "111111" : "000000";
        ((EditText) edit.findViewById(R.id.editAll)).setText(wrong);
        Screens.idleUntil(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SPTool.getSessionValue("uid"));
        assertTrue(shadowOf(edit).getNextStartedActivity() == null);
    }
}
