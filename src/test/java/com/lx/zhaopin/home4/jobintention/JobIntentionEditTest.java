/*
 * Robolectric tests of the job-intention list and its edit screen, reached from the resume's
 * personal data screen. The tests fill the edit form through its pickers. Activity-for-result
 * pickers are answered with `answer`, popups are found with `popup`, and the city picker is
 * clicked through its two lists. After saving, the tests read the `expectation` and `member` rows
 * back from the backend. Validation is checked in order: each save with a missing field shows a
 * toast naming the next field still empty.
 */
package com.lx.zhaopin.home4.jobintention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.home4.MineTabTest;
import com.lx.zhaopin.home4.other.PersonInfoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class JobIntentionEditTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void anIntentionIsAddedWithItsPickedPositionIndustryCityAndSalary() throws Exception {
        Activity list = intentions();
        // Member 2 starts with one intention.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_recruitment_job_count)).getText().toString());
        click(list, R.id.ll_intention_container_add);
        Activity edit = Screens.next();
        assertEquals(EditJobIntentionActivity.class, edit.getClass());
        click(edit, R.id.tv_save);
        // Saving an empty form reports the salary first.
        assertEquals("请选择期望薪资", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.rl_work_salary);
        // Pressing OK on the salary popup accepts whatever values it opens with.
        popup(edit).findViewById(R.id.tv_ok).performClick();
        click(edit, R.id.rl_work_position);
        // Simulates the position picker returning position 211 with its name.
        answer(edit, new Intent().putExtra("zhiweiId", "211").putExtra("zhiwei", "新媒体运营"));
        ArrayList<SelectQiWangBean.DataListBean> industries = new ArrayList<>();
        // The industry picker returns a list of beans, built here from JSON with id 2.
        industries.add(new Gson().fromJson("{\"id\":\"2\",\"name\":\"教育培训\"}", SelectQiWangBean.DataListBean.class));
        click(edit, R.id.rl_work_industry);
        answer(edit, new Intent().putExtra("selHangye", industries));
        click(edit, R.id.tv_save);
        // After salary, position and industry, the city is the field still missing.
        assertEquals("请选择工作城市", ShadowToast.getTextOfLatestToast());

        click(edit, R.id.rl_work_city);
        Activity city = Screens.next();
        assertEquals(SelectCityActivity.class, city.getClass());
        RecyclerView provinces = city.findViewById(R.id.recycle_view_province);
        // Two provinces load; picking the second loads one city, and picking that city fills the
        // edit screen directly.
        Screens.idleUntil(() -> provinces.getAdapter().getItemCount() == 2);
        row(provinces, 1).performClick();
        RecyclerView cities = city.findViewById(R.id.recycle_view_city);
        Screens.idleUntil(() -> cities.getAdapter().getItemCount() == 1);
        row(cities, 0).performClick();
        assertEquals("北京市", ((TextView) edit.findViewById(R.id.et_work_city)).getText().toString());

        click(edit, R.id.tv_save);
        Screens.idleUntil(() -> backend.rows("expectation", "mid", "2").size() == 2);
        Map<String, Object> added = backend.rows("expectation", "mid", "2").get(1);
        // Shows in one line the stored position 211, the id of the picked city, and industry 2.
        assertEquals("211 1101 2", added.get("positionCategoryId") + " " + added.get("cityId") + " " + added.get("industries"));
        Screens.idleUntil(() -> "添加成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The screen finishes some time after the success toast, so the test idles 600 ms before
        // checking.
        Screens.idleFor(600);
        assertTrue(edit.isFinishing());
        Activity again = Screens.open(JobIntentionActivity.class, new Intent().putExtra("navTitle", "求职意向"));
        Screens.idleUntil(() -> "2".equals(((TextView) again.findViewById(R.id.tv_recruitment_job_count)).getText().toString()));
    }

    @Test
    public void anIntentionIsChangedThenDeletedAndTheWorkStatusKept() throws Exception {
        Activity list = intentions();
        click(list, R.id.rl_work_status);
        ListView statuses = popup(list).findViewById(R.id.lv_popup_list);
        // Picking the third status row, at index 2, stores `jobStatus` as "3".
        statuses.performItemClick(statuses, 2, 2);
        Screens.idleUntil(() -> "3".equals(backend.rows("member", "id", "2").get(0).get("jobStatus")));

        RecyclerView rows = list.findViewById(R.id.recycle_view_intention_job);
        row(rows, 0).performClick();
        Activity edit = Screens.next();
        // The edit screen loads intention 1 asynchronously, and its city appears last to be
        // checked.
        Screens.idleUntil(() -> "天津市".equals(((TextView) edit.findViewById(R.id.et_work_city)).getText().toString()));
        assertEquals("10-15k", ((TextView) edit.findViewById(R.id.et_work_salary)).getText().toString());
        click(edit, R.id.rl_work_salary);
        popup(edit).findViewById(R.id.tv_ok).performClick();
        click(edit, R.id.tv_save);
        // Re-saving with the popup's values sets `maxSalary` to "1", while the industry stays "1"
        // unchanged.
        Screens.idleUntil(() -> "1".equals(backend.rows("expectation", "id", "1").get(0).get("maxSalary")));
        assertEquals("1", backend.rows("expectation", "id", "1").get(0).get("industries"));

        Activity again = Screens.open(EditJobIntentionActivity.class, new Intent().putExtra("navTitle", "修改求职意向").putExtra("exId", "1"));
        click(again, R.id.tv_delete);
        // Delete asks for confirmation, so the button labelled 确定 is found by its text.
        clickText(again.getWindow().getDecorView(), "确定");
        Screens.idleUntil(() -> backend.rows("expectation", "mid", "2").isEmpty());
    }

    /** The resume's intention entry, as the personal data screen reaches it. */
    private static Activity intentions() throws Exception {
        Screens.login("13800000002");
        Activity resume = Screens.open(PersonInfoDetailActivity.class, new Intent().putExtra("navTitle", "个人资料"));
        click(resume, R.id.iv_intention_job_add);
        Activity list = Screens.next();
        assertEquals(JobIntentionActivity.class, list.getClass());
        // The list is ready once the stored work status has loaded into its label.
        Screens.idleUntil(() -> "离职-随时到岗".equals(((TextView) list.findViewById(R.id.tv_work_status)).getText().toString()));
        return list;
    }

    private static void answer(Activity activity, Intent data) {
        // Must follow the click that started the picker for a result; that request is answered
        // with RESULT_OK and the given data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idleFor(0);
    }

    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A shown popup is expected to be the newest child of the content frame, so the last child
        // is taken.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Searches depth first with children visited last to first, so the most recently added
     * matching view is pressed. Returns whether a click handler ran.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lays the list out at 540 by 2000 so its rows get view holders before lookup.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
