/*
 * Robolectric tests for the settings rows at positions 1 to 5 and the mine tab's version row:
 * common problems and an answer page, the user agreement, about us, cache clearing, feedback
 * validation and storage, and the update check. settings() logs in as 13800000002 and opens the
 * settings screen. row lays a list out at 540x4000 without scrolling so that low positions get
 * holders. click idles after each press so the press's posted work runs before assertions.
 */
package com.lx.zhaopin.home4.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.MineTabTest;
import com.lx.zhaopin.home4.other.AboutUsActivity;
import com.lx.zhaopin.home4.other.CommonProblemActivity;
import com.lx.zhaopin.home4.other.FeedBackActivity;
import com.lx.zhaopin.home4.web.WebNavActivity;
import com.lx.zhaopin.net.NetClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingEntriesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void settingsOpenProblemsAgreementsAboutUsAndClearTheCache() throws Exception {
        Activity settings = settings();
        row(settings, 1).performClick();
        Activity problems = Screens.next();
        assertEquals(CommonProblemActivity.class, problems.getClass());
        RecyclerView list = problems.findViewById(R.id.recycle_view);
        // The problem list loads asynchronously, so the test waits for all ten entries before
        // reading row 0.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screens.text(row(problems, 0)).contains("如何修改简历？"));
        row(problems, 0).performClick();
        Activity answer = Screens.next();
        // The answer page's URL is BASE_URL plus the question page with the clicked problem's id,
        // 100 for the first problem.
        assertEquals(NetClass.BASE_URL + "agreement/question.html?id=100", shadowOf((WebView) answer.findViewById(R.id.web_view)).getLastLoadedUrl());

        row(settings, 5).performClick();
        Activity agreement = Screens.next();
        assertEquals(WebNavActivity.class, agreement.getClass());
        assertEquals(NetClass.Web_XieYi1, shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        row(settings, 4).performClick();
        Activity about = Screens.next();
        assertEquals(AboutUsActivity.class, about.getClass());
        assertTrue(Screens.text(about.getWindow().getDecorView()).contains("版本号："));

        // A 4096-byte file is put in the cache dir so the clear has something to remove. A null
        // from listFiles, as when the dir itself is gone, also counts as zero files.
        settings.getCacheDir().mkdirs();
        java.nio.file.Files.write(new java.io.File(settings.getCacheDir(), "old.bin").toPath(), new byte[4096]);
        row(settings, 3).performClick();
        assertEquals(0, settings.getCacheDir().listFiles() == null ? 0 : settings.getCacheDir().listFiles().length);
    }

    @Test
    public void feedbackNeedsContentAndContactThenIsKept() throws Exception {
        row(settings(), 2).performClick();
        Activity feedback = Screens.next();
        assertEquals(FeedBackActivity.class, feedback.getClass());
        // The first press has neither content nor contact, and content is checked first. After
        // content is typed, the contact is the missing field, and once both are set the screen
        // finishes.
        click(feedback, R.id.tv_ok);
        assertEquals("多少写点内容吧...", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望能按地铁线路筛选");
        click(feedback, R.id.tv_ok);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_contact_us)).setText("13800000002");
        click(feedback, R.id.tv_ok);
        Screens.idleUntil(feedback::isFinishing);
        // The stored feedback is found among member 2's feedback rows by its content.
        assertTrue(backend.rows("feedback", "mid", "2").stream().anyMatch(r -> "希望能按地铁线路筛选".equals(r.get("content"))));
    }

    @Test
    public void theVersionRowChecksForAnUpdate() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.rl_app_version).performClick();
        // The expected dialog text is built from the backend's appVersion row 1, for example
        // "发现新版本 " followed by that row's version value.
        String version = "发现新版本 " + backend.rows("appVersion", "id", "1").get(0).get("version");
        Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && Screens.text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains(version));
    }

    private Activity settings() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.ll_nav_setting).performClick();
        Screens.idleFor(0);
        Activity settings = Screens.next();
        assertEquals(MineSettingActivity.class, settings.getClass());
        return settings;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(0);
    }

    /**
     * Unlike MineSettingTest's row, this one does not scroll, so it relies on the 4000-pixel
     * height to lay out every position the tests ask for.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
