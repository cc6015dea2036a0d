/*
 * Robolectric tests of the real-name and student certification screens. Each test writes small
 * photo files into the app's files directory. It fills the form, and each save with a missing
 * field shows a toast naming that field. `photo` then picks each file in the certificate camera
 * and hands the camera's result back to the form. A final save finishes the screen, and the tests
 * read the `attestation` row for mid 2 to check the saved fields and uploaded image URLs.
 */
package com.lx.zhaopin.home4.minecertification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.MineTabTest;
import com.xzlib.certificatecamera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
        // The camera permission is granted in advance so the certificate camera opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void realNameTakesBothCardPhotosUploadsThemAndSaves() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Files placed here are what the camera's list offers; `photo` picks them by file name.
        Files.write(new File(dir, "card-front.jpg").toPath(), "front".getBytes());
        Files.write(new File(dir, "card-back.jpg").toPath(), "back".getBytes());
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        // Lets the mine tab finish loading before its certification entry is clicked.
        Screens.idleFor(500);
        MineTabTest.tab(main).findViewById(R.id.mine_certification).performClick();
        Screens.idleFor(0);
        Activity mine = Screens.next();
        assertEquals(MineCertificationActivity.class, mine.getClass());
        // The certification screen shows the logged-in member's mobile number.
        assertTrue(Screens.text(mine.getWindow().getDecorView()).contains("手机号：13800000002"));
        mine.findViewById(R.id.tv_info_3).performClick();
        Activity realName = Screens.next();
        assertEquals(CertifiedRealNameActivity.class, realName.getClass());

        click(realName, R.id.tv_next_tip);
        // The toasts follow the form's order: name, then front photo, then back photo.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) realName.findViewById(R.id.et_user_real_name)).setText("王小明");
        ((EditText) realName.findViewById(R.id.et_user_real_number)).setText("120101199801011234");
        click(realName, R.id.tv_next_tip);
        assertEquals("请完善身份证正面", ShadowToast.getTextOfLatestToast());
        photo(realName, R.id.ll_user_card_inside, "card-front.jpg");
        click(realName, R.id.tv_next_tip);
        assertEquals("请完善身份证反面", ShadowToast.getTextOfLatestToast());
        photo(realName, R.id.ll_user_card_outinside, "card-back.jpg");

        click(realName, R.id.tv_next_tip);
        Screens.idleUntil(realName::isFinishing);
        Map<String, Object> saved = backend.rows("attestation", "mid", "2").get(0);
        // A real-name record is saved with type 1 and status 1.
        assertEquals("1 王小明 1", saved.get("type") + " " + saved.get("name") + " " + saved.get("status"));
        // Both card images are stored as URLs under the backend's upload path, so the photos were
        // uploaded before the save.
        assertTrue(String.valueOf(saved.get("front")).startsWith(backend.baseUrl() + "upload/"));
        assertTrue(String.valueOf(saved.get("verso")).startsWith(backend.baseUrl() + "upload/"));
    }

    @Test
    public void studentCertificationNeedsTheSchoolThenSavesTheCardPhoto() throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "student-card.jpg").toPath(), "card".getBytes());
        Screens.login("13800000002");
        Activity mine = Screens.open(MineCertificationActivity.class, new android.content.Intent().putExtra("mobile", "13800000002"));
        mine.findViewById(R.id.tv_info_4).performClick();
        Activity student = Screens.next();
        assertEquals(CertifiedStudentActivity.class, student.getClass());
        ((EditText) student.findViewById(R.id.et_user_real_name)).setText("王小明");
        click(student, R.id.tv_next_tip);
        // The school is checked after the name, before the number and photo.
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        ((EditText) student.findViewById(R.id.et_user_real_school)).setText("天津大学");
        ((EditText) student.findViewById(R.id.et_user_real_number)).setText("2020123456");
        photo(student, R.id.iv_user_card_inside, "student-card.jpg");
        click(student, R.id.tv_next_tip);
        Screens.idleUntil(student::isFinishing);
        Map<String, Object> saved = backend.rows("attestation", "mid", "2").get(0);
        // A student record is saved with type 2, the school and the student number.
        assertEquals("2 天津大学 2020123456", saved.get("type") + " " + saved.get("school") + " " + saved.get("numId"));
        assertTrue(String.valueOf(saved.get("numImg")).startsWith(backend.baseUrl() + "upload/"));
    }

    /** The card entry opens the certificate camera, where the photo of that name is tapped. */
    private static void photo(Activity screen, int entry, String name) {
        click(screen, entry);
        Activity camera = Screens.next();
        assertEquals(CameraActivity.class, camera.getClass());
        // The camera's photo list is reached by position, as the second child of the first view in
        // its content frame.
        ListView photos = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < photos.getAdapter().getCount(); i++) {
            // Items are matched by file-name suffix, and every match is clicked.
            if (String.valueOf(photos.getAdapter().getItem(i)).endsWith(name)) {
                photos.performItemClick(photos, i, i);
            }
        }
        // Delivers the camera's result code and intent to the form screen as if the camera had
        // finished for it.
        shadowOf(screen).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles with no delay so the click's handler and toasts run before the caller asserts.
        Screens.idleFor(0);
    }
}
