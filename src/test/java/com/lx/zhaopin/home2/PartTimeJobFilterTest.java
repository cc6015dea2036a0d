/*
 * Robolectric tests for filtering the part-time tab's personal jobs by job type, settlement and
 * region, and for the region screen's exit check. The tab's more-filters button starts the filter
 * screen from a fragment for a result; next builds that screen from the recorded intent, and the
 * region screen's result is handed back to it with receiveResult. Each check waits on the personal
 * list's item count: the filter narrows 10 jobs to 1, cancel restores all 10, and a type picked on
 * the online grid is lost when the grid switches to offline types. click and clickText tap rows
 * and buttons by position or by text.
 */
package com.lx.zhaopin.home2;

import static com.lx.zhaopin.home2.PartTimeJobBrowseTest.fragment;
import static com.lx.zhaopin.home2.PartTimeJobBrowseTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home2.filterdetail.FilterFirstActivity;
import com.lx.zhaopin.home2.filterdetail.SelectRegionActivity;
import com.lx.zhaopin.home2.viewpager.PersonalPartTimeJobFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Filtering the personal part-time jobs by category, settlement and region. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobFilterTest {

    @Before
    public void setUp() throws Exception {
        // Gives every test the same backend setup; the handle is not kept.
        Screens.backend(0);
    }

    /** A tap's click debounce is lifted by a message on the main looper: let it run before the next test. */
    @After
    public void tearDown() {
        Screens.idleFor(10);
    }

    @Test
    public void filterNarrowsTheListAndResetWidensIt() throws Exception {
        Activity main = Screens.login("13800000002");
        main.findViewById(R.id.tv_tab_part_time).performClick();
        PartTimeJobFragment tab = fragment(((FragmentActivity) main).getSupportFragmentManager().getFragments(), PartTimeJobFragment.class);
        Screens.idleFor(100);
        RecyclerView personal = list(fragment(tab.getChildFragmentManager().getFragments(), PersonalPartTimeJobFragment.class));
        // The unfiltered personal page shows 10 jobs.
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 10);

        tab.getView().findViewById(R.id.tv_more_filters).performClick();
        Activity filter = next(main);
        RecyclerView types = filter.findViewById(R.id.recycle_view_job_type);
        // The online job-type grid has 3 types; row 0 is 打字录入.
        Screens.idleUntil(() -> types.getAdapter().getItemCount() == 3);
        click(types, 0); // 打字录入
        click(filter.findViewById(R.id.recycle_view_settlement_method), 0); // 日结
        filter.findViewById(R.id.rl_select_city).performClick();
        Activity region = Screens.next();
        RecyclerView cities = region.findViewById(R.id.recycle_view_city);
        // At first only the city shows; its districts appear after it is tapped.
        Screens.idleUntil(() -> Screens.text(cities).equals("天津市\n"));
        click(cities, 0); // the city's districts show when it is tapped
        Screens.idleUntil(() -> Screens.text(cities).equals("天津市\n滨海新区\n和平区\n"));
        // The districts are a nested list inside the city's row; row 0 is 滨海新区.
        click(cities.getChildAt(0).findViewById(R.id.recycle_view), 0); // 天津市 滨海新区
        region.findViewById(R.id.tv_ok).performClick();
        // OK with a district picked finishes the region screen at once, with a result.
        assertTrue(region.isFinishing());
        // Robolectric only records the result, so it is delivered to the filter by hand; the
        // request intent must match the one the filter started for SelectRegionActivity, or the
        // request code is not found.
        shadowOf(filter).receiveResult(new Intent(filter, SelectRegionActivity.class), Activity.RESULT_OK, shadowOf(region).getResultIntent());
        // The filter's city row now shows the picked district.
        assertEquals("滨海新区", ((TextView) filter.findViewById(R.id.tv_select_city)).getText().toString());
        Screens.idleFor(10); // a tap comes after the looper has handled the last one
        filter.findViewById(R.id.tv_btn_ok).performClick();
        // Type 打字录入, settlement 日结 and 滨海新区 together leave one job, 资料录入员.
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 1);
        assertTrue(Screens.text(personal).startsWith("资料录入员\n25元/小时\n天津市滨海新区\n"));

        Screens.idleFor(10);
        tab.getView().findViewById(R.id.tv_more_filters).performClick();
        // Cancel on a fresh filter screen clears the filter, and the list returns to all 10 jobs.
        next(main).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 10);

        // A type picked under the online tab is dropped with the grid when the offline tab is shown.
        Screens.idleFor(10);
        tab.getView().findViewById(R.id.tv_more_filters).performClick();
        Activity again = next(main);
        RecyclerView online = again.findViewById(R.id.recycle_view_job_type);
        Screens.idleUntil(() -> online.getAdapter().getItemCount() == 3);
        click(online, 0);
        // Switching to the offline tab reloads the grid with offline types, starting with 家教.
        again.findViewById(R.id.tv_btn_outline_job).performClick();
        Screens.idleUntil(() -> Screens.text(online).startsWith("家教\n"));
        Screens.idleFor(10);
        again.findViewById(R.id.tv_btn_ok).performClick();
        // OK right after the switch brings back all 10 jobs, so the online pick was not applied.
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 10);
    }

    @Test
    public void regionWithoutDistrictAsksBeforeLeaving() throws Exception {
        Screens.login("13800000002");
        // Opened on its own with no extras; it still loads the city list.
        Activity region = Screens.open(SelectRegionActivity.class, new Intent());
        Screens.idleUntil(() -> Screens.text(region.findViewById(R.id.recycle_view_city)).equals("天津市\n"));
        // OK with no district picked asks for confirmation instead of finishing.
        region.findViewById(R.id.tv_ok).performClick();
        View root = region.getWindow().getDecorView();
        // The question is drawn inside the activity's own window, so its text and buttons are
        // found from the decor view.
        assertTrue(Screens.text(root).contains("您未选择地区，是否确认退出？"));
        assertFalse(region.isFinishing());
        clickText(root, "确定");
        assertTrue(region.isFinishing());
        // Confirming leaves with RESULT_CANCELED, so the filter gets no region.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(region).getResultCode());
    }

    /** The screen a fragment of the activity started for a result. */
    private static Activity next(Activity activity) {
        // Takes the intent that the fragment's start was recorded with; nothing was actually
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // setup runs the screen through create, start and resume, assuming the intent targets
        // FilterFirstActivity.
        return Robolectric.buildActivity(FilterFirstActivity.class, intent).setup().get();
    }

    private static void click(RecyclerView list, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void clickText(View view, String text) {
        // Matches the whole text exactly, not a part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            // Goes on through every child after a match, so every view with this text is clicked,
            // not only the first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
