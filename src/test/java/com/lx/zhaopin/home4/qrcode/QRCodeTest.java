/*
 * Tests of the sign-up table reached through the mine tab's scan entry. scan logs in, opens the QR
 * screen, answers its scanner request with the given content, and returns the screen the QR screen
 * starts as it finishes. One test fills the table's four fields and checks the signInfo row the
 * server stored. The other scans a company id that matches no company and expects the table to
 * close with a toast.
 */
package com.lx.zhaopin.home4.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.MineTabTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
        // Granted before any screen opens, so checks for camera, phone state and storage all pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theScannedCodeOpensTheSignUpTableWhichIsHandedIn() throws Exception {
        Activity table = scan("https://zhaopin.example/sign?type=table&company=1");
        assertEquals(QRInterviewApplyTableActivity.class, table.getClass());
        LinearLayout fields = table.findViewById(R.id.ll_container);
        // The table's fields arrive by request, and four rows are expected.
        Screens.idleUntil(() -> fields.getChildCount() == 4);
        table.findViewById(R.id.tv_next_tip).performClick();
        Screens.idleFor(0);
        // An empty submission is refused, naming the first field, the name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        String[] values = {"王小明", "13800000002", "天津大学", "15K"};
        // Values go into each row's et_input by position, so their order must match the order of
        // the rows the server sent.
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.et_input)).setText(values[i]);
        }
        table.findViewById(R.id.tv_next_tip).performClick();
        Screens.idleUntil(table::isFinishing);
        Map<String, Object> sheet = backend.rows("signInfo", "mid", "2").get(0);
        // The company column holds 1, taken from the scanned content's company parameter.
        assertEquals("王小明 13800000002 1 15K", sheet.get("name") + " " + sheet.get("mobile") + " " + sheet.get("company") + " " + sheet.get("salary"));
        assertTrue(String.valueOf(sheet.get("schools")).contains("天津大学"));
    }

    @Test
    public void aCodeOfNoCompanyClosesTheTable() throws Exception {
        Activity table = scan("https://zhaopin.example/sign?type=table&company=999");
        // The table opens, then finishes once the reply finds no such company.
        Screens.idleUntil(table::isFinishing);
        assertEquals("请扫描面试申请表二维码！", ShadowToast.getTextOfLatestToast());
    }

    /** The mine tab's scan entry, then the scanner's answer handed back to the QR screen. */
    private static Activity scan(String content) throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.ll_nav_scan).performClick();
        Screens.idleFor(0);
        Activity qr = Screens.next();
        assertEquals(QRCodeActivity.class, qr.getClass());
        // The scanner's request is taken off the queue and answered with the content, after which
        // the QR screen finishes and starts the next screen.
        Intent scanner = shadowOf(qr).getNextStartedActivityForResult().intent;
        shadowOf(qr).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
        assertTrue(qr.isFinishing());
        return Screens.next();
    }
}
