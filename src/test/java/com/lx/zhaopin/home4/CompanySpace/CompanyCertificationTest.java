/*
 * Robolectric tests that drive the company certification form and its sub-screens. The main test
 * logs in as HR, waits for the stored mobile, opens companyCertification directly, and fills the
 * name and size, the licence image, the position and the email, each on a screen started from the
 * form. After each sub-screen it checks what the form shows, then submits, confirms the reply
 * dialog, and checks the stored company and member rows. The licence step writes a real PNG, lets
 * the image selector pick it, and hands the selector's result back to the licence screen. click
 * pairs every tap with a 100 ms idle so that consecutive taps are not dropped.
 */
package com.lx.zhaopin.home4.CompanySpace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.Backend;

/** Company certification, each part filled on its own screen, the licence uploaded, submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCertificationTest {

    /**
     * The backend whose company and member rows the tests check after submitting.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void fillEachPartUploadTheLicenceAndSubmit() throws Exception {
        Activity main = Screens.login("13800000001");
        // The form is opened straight after this, so the wait makes sure the login has finished
        // storing the account's mobile first.
        Screens.idleUntil(() -> "13800000001".equals(SpUtil.getString(main, "mobile")));
        companyCertification form = Screens.open(companyCertification.class, new Intent());

        click(form, R.id.id_company_name);
        Activity name = Screens.next();
        ((EditText) name.findViewById(R.id.company_name)).setText("滨海智能科技有限公司");
        ((EditText) name.findViewById(R.id.license_name)).setText("滨海智能");
        click(name, R.id.id_company_num);
        ListView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.lv_single_choose);
        // Item 1 of the size list is the one later stored as staffNum "50-99人".
        shadowOf(sizes).performItemClick(1);
        click(name, R.id.tv_ok);
        assertEquals("滨海智能科技有限公司", ((TextView) form.findViewById(R.id.company_name)).getText().toString());

        click(form, R.id.id_company_license);
        Activity licence = Screens.next();
        // Read permission is granted before the tap, so the licence screen can go on to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real 40x30 PNG in the screen's files directory gives the selector an image to list.
        File picture = new File(licence.getFilesDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No licence picture until one is picked: the preview starts hidden, the tap goes to the frame behind it.
        assertEquals(android.view.View.GONE, licence.findViewById(R.id.iv_license).getVisibility());
        click(licence, R.id.iv_bg);
        Intent pick = shadowOf(licence).getNextStartedActivity();
        // Robolectric only records the pick intent, so the selector is started by hand with it.
        Activity picker = Screens.open(me.nereo.multi_image_selector.MultiImageSelectorActivity.class, pick);
        // Item 0 of the selector's first list view picks the first image.
        shadowOf(firstList(picker.getWindow().getDecorView())).performItemClick(0);
        // The selector's result is delivered to the licence screen as if it had returned from the
        // picker.
        shadowOf(licence).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The upload shows a loading dialog, and once it has hidden, the upload reply has been
        // handled.
        Screens.idleUntil(() -> !loading.isShowing());
        click(licence, R.id.tv_ok);
        assertEquals("已上传", ((TextView) form.findViewById(R.id.license_name)).getText().toString());

        click(form, R.id.id_company_position);
        Activity position = Screens.next();
        ((EditText) position.findViewById(R.id.et_positionname)).setText("招聘主管");
        click(position, R.id.iv_save);

        click(form, R.id.id_company_email);
        Activity email = Screens.next();
        ((EditText) email.findViewById(R.id.et_positionname)).setText("hr@binhai.example");
        click(email, R.id.iv_save);

        click(form, R.id.tv_ok);
        // The submit reply arrives asynchronously, so the test waits for the dialog holding its
        // text.
        Screens.idleUntil(() -> dialogWith("已提交成功，请耐心等待审核结果") != null);
        AlertDialog reply = dialogWith("已提交成功，请耐心等待审核结果");
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(100);
        // After OK and an idle, the form has finished.
        assertTrue(form.isFinishing());

        Map<String, Object> company = backend.rows("company", "id", "1").get(0);
        assertEquals("滨海智能科技有限公司", company.get("name"));
        assertEquals("滨海智能", company.get("forShort"));
        assertEquals("50-99人", company.get("staffNum"));
        // auditStatus "1" marks the company as submitted and under review.
        assertEquals("1", company.get("auditStatus"));
        // The licence is stored as the uploaded file's path, which holds /upload/.
        assertTrue(String.valueOf(company.get("license")).contains("/upload/"));
        assertEquals("招聘主管", backend.rows("member", "id", "1").get(0).get("positionName"));
    }

    /** Clicks as a user does: ButterKnife's click debouncing lets the next click through after the looper runs. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(100);
    }

    /**
     * Depth-first search in child order, returning the first ListView found, or null if the tree
     * has none.
     */
    private static ListView firstList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Submitting before the parts are filled stops at the first missing one, and nothing is sent. */
    @Test
    public void submitWithoutTheCompanyNameAsksForIt() throws Exception {
        Screens.login("13800000001");
        companyCertification form = Screens.open(companyCertification.class, new Intent());
        click(form, R.id.tv_ok);
        assertEquals("请填写公司名称等基本信息", ShadowToast.getTextOfLatestToast());
        // The 500 ms idle gives any request time to land before the stored row is read.
        Screens.idleFor(500);
        // forShort stays null in the seed company, so no submission reached the backend.
        assertNull(backend.rows("company", "id", "1").get(0).get("forShort"));
    }

    /** The shown dialog whose text holds the words, null if none. */
    private static AlertDialog dialogWith(String words) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only AlertDialogs still showing count, and their text is gathered from the whole
            // decor view.
            if (dialog instanceof AlertDialog && dialog.isShowing() && Screens.text(dialog.getWindow().getDecorView()).contains(words)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
