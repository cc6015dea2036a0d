/*
 * Drives first-login onboarding end to end. An SMS code logs in through EditCodeActivity, and the
 * identity screen leads either to the four seeker screens or to the HR screen. Each save is
 * awaited until the next screen starts, and at the end the rows written to the test backend are
 * read to check how each pick was stored. Helpers wrap clicks, list and wheel popups (taken as the
 * last child of the content view) and activity results. Robolectric's queue of started activities
 * is shared state: Screens.next, saved and answer each consume from it, so they must follow the
 * click that started the screen.
 */
package com.lx.zhaopin.mandatoryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.activity.EditCodeActivity;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.event.CityMessageEvent;
import com.lx.zhaopin.mandatoryinfo.skilltag.SelectSkillTagActivity;
import com.lx.zhaopin.other.WheelListView;
import com.lx.zhaopin.utils.SPTool;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Read once when the class loads. Year wheels count back from the current year, so row YEAR -
     * 1998 selects 1998.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Kept so the test can read back the rows that the saves wrote.
        backend = Screens.backend(0);
    }

    @Test
    public void firstLoginOfAJobSeekerFillsTheRequiredInfoAndEndsInMain() throws Exception {
        Activity choose = firstLogin("13900000001");
        click(choose, R.id.ll_choose_identity_seeker);
        Activity first = Screens.next();
        type(first, R.id.et_user_name, "陈新");
        pick(first, R.id.tv_user_sax, "男");
        // Year row 1998 and month row 4 (rows start at January) are stored below as "1998-5".
        date(first, R.id.tv_user_birthday, YEAR - 1998, 4);
        // This popup has three wheels: year 2020, month row 6 and day row 0 give "2020-7-1".
        date(first, R.id.tv_user_work_date, YEAR - 2020, 6, 0);
        click(first, R.id.tv_next_tip);
        Activity second = saved();
        type(second, R.id.et_user_school_name, "南开大学");
        pick(second, R.id.tv_user_education, "本科");
        date(second, R.id.tv_user_goto_school_time, YEAR - 2016, 8);
        date(second, R.id.tv_user_graduation_time, YEAR - 2020, 5);
        pick(second, R.id.tv_user_has_fieldwork, "有");
        type(second, R.id.et_user_major, "计算机");
        click(second, R.id.tv_next_tip);
        Activity third = saved();
        type(third, R.id.et_user_company_name, "海河软件");
        date(third, R.id.tv_user_start_time, YEAR - 2020, 6);
        date(third, R.id.tv_user_end_time, YEAR - 2025, 11);
        type(third, R.id.et_user_position_name, "后端开发");
        click(third, R.id.tv_user_position_type);
        // The position picker's answer: the id 111 sent here is stored later as
        // positionCategoryId.
        answer(third, new Intent().putExtra("zhiwei", "Java工程师").putExtra("zhiweiId", "111"));
        click(third, R.id.tv_user_skill_tag);
        Intent askSkills = shadowOf(third).getNextStartedActivity();
        // The skill picker is opened for real from the intent the third screen started, so its own
        // list and its own result are used.
        Activity skills = Screens.open(SelectSkillTagActivity.class, askSkills);
        RecyclerView tags = skills.findViewById(R.id.recycle_view);
        // Waits for the two tags from the backend. The measure and layout that follow are needed
        // because findViewHolderForAdapterPosition returns nothing until the rows are laid out.
        Screens.idleUntil(() -> tags.getAdapter().getItemCount() == 2);
        tags.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 540, 960);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(skills, R.id.tv_nav_more);
        // Robolectric does not pass results between activities, so the picker's result is
        // delivered by hand under the original request intent.
        shadowOf(third).receiveResult(askSkills, Activity.RESULT_OK, shadowOf(skills).getResultIntent());
        // The two tapped tags come back joined by a comma, in the order they were tapped.
        assertEquals("Spring,MySQL", text(third, R.id.tv_user_skill_tag));
        type(third, R.id.et_user_department, "研发部");
        click(third, R.id.tv_user_work_detail);
        // The popup offers another member's description of the same position, which is taken.
        Screens.idleUntil(() -> popup(third).findViewById(R.id.tv_work_detail).getVisibility() == View.VISIBLE);
        // Accepting the offer fills the work detail, which is stored below as experience.
        popup(third).findViewById(R.id.tv_next_tip).performClick();
        click(third, R.id.tv_next_tip);
        Activity fourth = saved();
        click(fourth, R.id.tv_user_expected_position);
        answer(fourth, new Intent().putExtra("zhiwei", "Java工程师").putExtra("zhiweiId", "111"));
        click(fourth, R.id.tv_user_expectation_industry);
        // The industry result is a list holding one bean parsed from JSON; its id "1" is stored as
        // industries.
        answer(fourth, new Intent().putExtra("selHangye", new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"id\":\"1\",\"name\":\"互联网\"}", SelectQiWangBean.DataListBean.class)))));
        // The city arrives as an EventBus event rather than as an activity result; id 1201 from
        // its JSON is stored as cityId.
        EventBus.getDefault().post(new CityMessageEvent(2000, "{\"id\":\"1201\",\"name\":\"天津市\"}"));
        // Salary wheels: rows 7 and 11 show 8K~12K, so row n means n + 1 K, and the values are
        // stored as 8 and 12.
        date(fourth, R.id.tv_user_salary_expectation, 7, 11);
        assertEquals("8K~12K", text(fourth, R.id.tv_user_salary_expectation));
        pick(fourth, R.id.tv_user_work_status, "在职-考虑机会");
        click(fourth, R.id.tv_next_tip);
        // The last save opens MainActivity instead of another info screen.
        assertEquals(MainActivity.class, saved().getClass());

        Map<String, Object> member = backend.rows("member", "mobile", "13900000001").get(0);
        assertEquals("陈新", member.get("name"));
        // Sex is stored as a code: this pick as "1"; the HR test's pick is stored as "2".
        assertEquals("1", member.get("sex"));
        assertEquals("1998-5", member.get("birthday"));
        assertEquals("2020-7-1", member.get("workDate"));
        Map<String, Object> education = backend.rows("experienceEducation", "mid", member.get("id")).get(0);
        // Five fields are joined with spaces so that one assertion shows all of them; the
        // education pick is stored as id 2.
        assertEquals("南开大学 2 2016-9 2020-6 计算机", education.get("school") + " " + education.get("educationId") + " "
                + education.get("beginDate") + " " + education.get("endDate") + " " + education.get("major"));
        Map<String, Object> work = backend.rows("experienceWork", "mid", member.get("id")).get(0);
        assertEquals("海河软件 后端开发 111 Spring,MySQL 研发部 开发订单系统。", work.get("companyName") + " " + work.get("positionName") + " "
                + work.get("positionCategoryId") + " " + work.get("skills") + " " + work.get("branch") + " " + work.get("experience"));
        Map<String, Object> expectation = backend.rows("expectation", "mid", member.get("id")).get(0);
        assertEquals("111 1201 1 8 12", expectation.get("positionCategoryId") + " " + expectation.get("cityId") + " "
                + expectation.get("industries") + " " + expectation.get("minSalary") + " " + expectation.get("maxSalary"));
    }

    @Test
    public void firstLoginOfAnHrFillsNameSexBirthdayAndEndsInMain() throws Exception {
        Activity choose = firstLogin("13900000002");
        click(choose, R.id.ll_choose_identity_hr);
        Activity hr = Screens.next();
        assertEquals(MandatoryInfoHRActivity.class, hr.getClass());
        type(hr, R.id.et_user_name, "孙主管");
        pick(hr, R.id.tv_user_sax, "女");
        // Year 1990 and month row 2 are stored as "1990-3".
        date(hr, R.id.tv_user_birthday, YEAR - 1990, 2);
        click(hr, R.id.tv_ok);
        assertEquals(MainActivity.class, saved().getClass());
        Map<String, Object> member = backend.rows("member", "mobile", "13900000002").get(0);
        assertEquals("孙主管 2 1990-3", member.get("name") + " " + member.get("sex") + " " + member.get("birthday"));
    }

    @Test
    public void requiredInfoStopsAtTheFirstMissingFieldAndAReturningMemberSkipsIt() throws Exception {
        // Only the name is filled in, so the toast must name sex as the first missing field.
        Activity first = Screens.open(MandatoryInfoFirstActivity.class, new Intent());
        type(first, R.id.et_user_name, "陈新");
        click(first, R.id.tv_next_tip);
        assertEquals("请填写用户性别", ShadowToast.getTextOfLatestToast());
        // The "有" extra shows the skill-tag row, so tapping it reaches the check that a position
        // type was chosen first.
        Activity third = Screens.open(MandatoryInfoThirdActivity.class, new Intent().putExtra("hasFieldWork", "有"));
        click(third, R.id.tv_user_skill_tag);
        assertEquals("请选择职位类型", ShadowToast.getTextOfLatestToast());
        // Without field work the skill-tag and department rows go with the hidden rl_user_skill_tag.
        String noFieldWork = Screens.text(Screens.open(MandatoryInfoThirdActivity.class, new Intent()).getWindow().getDecorView());
        assertFalse(noFieldWork, noFieldWork.contains("技能标签") || noFieldWork.contains("部门"));
        Activity fourth = Screens.open(MandatoryInfoFourthActivity.class, new Intent());
        click(fourth, R.id.tv_next_tip);
        assertEquals("请选择期望职位", ShadowToast.getTextOfLatestToast());
        // A failed check starts no screen.
        assertTrue(shadowOf(fourth).getNextStartedActivity() == null);

        // This member already has the required info, so the login goes straight to MainActivity
        // instead of ChooseIdentityActivity.
        backend.sendSms("13800000003");
        EditCodeActivity edit = Screens.open(EditCodeActivity.class, new Intent().putExtra("phoneNumber", "13800000003"));
        type(edit, R.id.editAll, backend.smsCodeFor("13800000003"));
        // ISLOGIN turns true once the code is accepted; the started screen is checked only after
        // that.
        Screens.idleUntil(() -> SPTool.getSessionValue("ISLOGIN", false));
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new mobile number logs in by SMS code: the first login opens ChooseIdentityActivity. */
    private Activity firstLogin(String mobile) throws Exception {
        backend.sendSms(mobile);
        EditCodeActivity edit = Screens.open(EditCodeActivity.class, new Intent().putExtra("phoneNumber", mobile));
        type(edit, R.id.editAll, backend.smsCodeFor(mobile));
        Screens.idleUntil(() -> SPTool.getSessionValue("ISLOGIN", false));
        Activity choose = Screens.next();
        assertEquals(ChooseIdentityActivity.class, choose.getClass());
        // A first login must still leave a uid in the session.
        assertFalse(SPTool.getSessionValue("uid").isEmpty());
        return choose;
    }

    /** The screen that a save opens half a second after the server's answer. */
    private static Activity saved() throws Exception {
        // Each round idles 600 ms, which is past the half-second delay. It then peeks without
        // consuming the intent, and Screens.next takes it afterwards.
        Screens.idleUntil(() -> {
            Screens.idleFor(600);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return Screens.next();
    }

    /** Hands the picker that the screen just started its choice back, as the system would. */
    private static void answer(Activity screen, Intent result) {
        // The request it uses is the next started intent, which this call consumes, so it must
        // come right after the click that opened the picker.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    /** Opens the list popup of the view and taps the entry (once the screen has the entries). */
    private static void pick(Activity screen, int id, String entry) throws Exception {
        // The whole attempt is retried because the entries can load after the screen opens. A miss
        // dismisses the popup so that the next round opens a fresh one instead of stacking popups.
        Screens.idleUntil(() -> {
            click(screen, id);
            ListView list = popup(screen).findViewById(R.id.lv_popup_list);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (entry.equals(list.getAdapter().getItem(i))) {
                    // No row view is passed; position and id are both the index.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            popup(screen).dismiss();
            return false;
        });
    }

    /** Opens the wheel popup of the view, turns its wheels to the positions and taps OK. */
    private static void date(Activity screen, int id, int... positions) {
        click(screen, id);
        BasePopupView popup = popup(screen);
        // Wheels are tried in this order, and positions are used up in the same order for the
        // wheels this popup has. A start/end popup takes two positions and a year/month/day popup
        // takes three; any wheel left without a position keeps its row.
        int[] wheels = {R.id.wlv_date_start, R.id.wlv_date_end, R.id.wlv_date_year, R.id.wlv_date_month, R.id.wlv_date_day};
        int turned = 0;
        for (int wheel : wheels) {
            if (popup.findViewById(wheel) != null && turned < positions.length) {
                ((WheelListView) popup.findViewById(wheel)).setSelectedIndex(positions[turned++]);
                // Lets the selection's posted work run before the next wheel is turned.
                Screens.idleFor(0);
            }
        }
        popup.findViewById(R.id.tv_ok).performClick();
    }

    /**
     * The newest popup is taken to be the last child of the content view; the cast fails if
     * another view was added last.
     */
    private static BasePopupView popup(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return (BasePopupView) content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks a view bound by ButterKnife, whose clicks are let through again once the looper runs. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.idleFor(0);
    }
}
