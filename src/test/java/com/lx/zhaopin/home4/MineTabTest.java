/*
 * Robolectric tests of the mine tab, reached in MainActivity by tapping its tab button. mineTab
 * taps the tab and runs the looper, tab finds the HomeFourFragment's view, and text reads a
 * TextView from that view. The seeker test checks the shown name, line and counts against the
 * backend's rows. It then taps each entry in a table and compares the started activity's class
 * with the expected one. The HR test checks the company line and the banner's height. The
 * logged-out test opens MainActivity without a login and checks that the entries lead to the login
 * screen while settings still opens.
 */
package com.lx.zhaopin.home4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.activity.MyUserInfoActivity;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.home1.other.FavouriteJobSeekerAndPositionActivity;
import com.lx.zhaopin.home2.MinePublishJobViewPagerActivity;
import com.lx.zhaopin.home4.accepted.AcceptedPagerActivity;
import com.lx.zhaopin.home4.interviewrecord.InterviewRecordActivity;
import com.lx.zhaopin.home4.minecertification.MineCertificationActivity;
import com.lx.zhaopin.home4.other.MyPersonalDataActivity;
import com.lx.zhaopin.home4.other.PrivacySettingsActivity;
import com.lx.zhaopin.home4.qrcode.QRCodeActivity;
import com.lx.zhaopin.home4.setting.MineSettingActivity;
import com.lx.zhaopin.home4.shieldingrecords.ShieldingRecordsPagerActivity;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * The backend whose collection rows give the expected favourites count.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void theTabShowsTheMemberAndOpensEachEntry() throws Exception {
        // Granted up front, so no entry stops at a permission request before starting its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity main = mineTab(Screens.login("13800000002"));
        // Waits for the loaded nickname, after which the other fields are checked as already
        // filled.
        Screens.idleUntil(() -> "王小明".equals(text(main, R.id.tv_user_nick_name)));
        assertEquals("天津软件园·Java工程师", text(main, R.id.tv_user_info));
        // The shown favourites count is the sum of member 2's followed companies and positions;
        // for example, 1 company and 2 positions would show "3".
        int favourites = backend.rows("collectCompany", "mid", "2").size() + backend.rows("collectPosition", "mid", "2").size();
        assertEquals(String.valueOf(favourites), text(main, R.id.tv_user_favourite_count));
        assertEquals("1", text(main, R.id.tv_user_waiting_interview_count));
        assertEquals("3", text(main, R.id.tv_user_interview_record_count));
        assertEquals("当前分值：80分", text(main, R.id.tv_personal_info));

        // Each pair is a view id and the activity its tap should start; several views share a
        // target, e.g. four lead to MyUserInfoActivity and two to AcceptedPagerActivity.
        Object[][] entries = {
                {R.id.ll_personal_info, MyPersonalDataActivity.class},
                {R.id.iv_avatar, MyUserInfoActivity.class}, {R.id.ll_favourite_container, FavouriteJobSeekerAndPositionActivity.class},
                {R.id.ll_waiting_interview_container, WaitingInterviewPagerActivity.class},
                {R.id.ll_interview_record_container, InterviewRecordActivity.class}, {R.id.ll_personal_tip, AcceptedPagerActivity.class},
                {R.id.rl_shielding_records, ShieldingRecordsPagerActivity.class}, {R.id.rl_privacy_settings, PrivacySettingsActivity.class},
                {R.id.mine_certification, MineCertificationActivity.class},
                {R.id.ll_nav_scan, QRCodeActivity.class}, {R.id.ll_nav_setting, MineSettingActivity.class},
                {R.id.rl_user_avater_container, MyUserInfoActivity.class}, {R.id.iv_user_level, MyUserInfoActivity.class},
                {R.id.ll_user_info_container, MyUserInfoActivity.class}, {R.id.ll_already_admission_container, AcceptedPagerActivity.class},
                {R.id.rl_mine_publish_job, MinePublishJobViewPagerActivity.class}};
        for (Object[] entry : entries) {
            // Looked up in the tab's own view on each pass, not through the activity.
            tab(main).findViewById((Integer) entry[0]).performClick();
            // Running the looper lets the click's start be recorded before it is read.
            Screens.idleFor(0);
            // getNextStartedActivity takes the oldest recorded start and removes it, so each entry
            // checks its own start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Only the certification entry is also checked for the account's mobile as an extra.
            if (entry[1] == MineCertificationActivity.class) {
                assertEquals("13800000002", started.getStringExtra("mobile"));
            }
        }
    }

    /** HR's line is its company's name and its position; the activity banner keeps its height. */
    @Test
    public void hrsTabShowsItsCompanyAndTheActivityBanner() throws Exception {
        Activity main = mineTab(Screens.login("13800000001"));
        Screens.idleUntil(() -> "滨海科技有限公司·人事经理".equals(text(main, R.id.tv_user_info)));
        // The banner's layout height must not be 0.
        assertNotEquals(0, tab(main).findViewById(R.id.mine_activity).getLayoutParams().height);
    }

    @Test
    public void loggedOutEntriesLeadToLoginButSettingsOpens() throws Exception {
        // MainActivity is opened without a login, so the tab shows the logged-out state.
        Activity main = mineTab(Screens.open(MainActivity.class, new Intent()));
        for (int entry : new int[]{R.id.ll_personal_info, R.id.ll_waiting_interview_container, R.id.rl_privacy_settings,
                R.id.mine_certification, R.id.ll_nav_scan, R.id.iv_avatar, R.id.ll_user_info_container, R.id.rl_mine_publish_job}) {
            tab(main).findViewById(entry).performClick();
            Screens.idleFor(0);
            // Without a login, each of these entries starts the login screen.
            assertEquals(Login1PhoneCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Only the latest toast is kept, so this checks the prompt left by the last entry.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        tab(main).findViewById(R.id.ll_nav_setting).performClick();
        Screens.idleFor(0);
        // Settings opens even without a login.
        assertEquals(MineSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    public static Activity mineTab(Activity main) {
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleFor(0);
        return main;
    }

    /** The tab's own view (other tabs have views of the same ids). */
    public static View tab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFourFragment) {
                return f.getView();
            }
        }
        // Throws when no mine tab fragment has been added, failing the test at once rather than
        // returning null.
        throw new AssertionError("no mine tab");
    }

    private static String text(Activity main, int id) {
        return ((TextView) tab(main).findViewById(id)).getText().toString();
    }
}
