/*
 * Robolectric tests for browsing part-time jobs: the part-time tab's personal and company pages, a
 * category pager opened with its extras, and the company job list. Lists are reached through the
 * fragment managers with the helpers list and fragment, which the detail and filter tests import
 * statically. Each step waits on an adapter's item count or on shown text, since rows arrive after
 * their requests are handled, and fixed waits are used only to prove that nothing more arrives.
 */
package com.lx.zhaopin.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home2.viewpager.CompanyPartTimeJobFragment;
import com.lx.zhaopin.home2.viewpager.PersonalPartTimeJobFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The part-time tab's personal and company pages, and the category pages. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobBrowseTest {

    @Before
    public void setUp() throws Exception {
        // Gives every test the same backend setup; the handle it returns is not kept here.
        Screens.backend(0);
    }

    /** A tap's click debounce is lifted by a message on the main looper: let it run before the next test. */
    @After
    public void tearDown() {
        Screens.idleFor(10);
    }

    @Test
    public void tabPagesRefreshAndLoadMore() throws Exception {
        // login returns the main activity, whose tab bar is used next.
        Activity main = Screens.login("13800000002");
        main.findViewById(R.id.tv_tab_part_time).performClick();
        PartTimeJobFragment tab = fragment(((FragmentActivity) main).getSupportFragmentManager().getFragments(), PartTimeJobFragment.class);
        // Lets the tab create its child pages before their fragments are looked up.
        Screens.idleFor(100);
        RecyclerView personal = list(fragment(tab.getChildFragmentManager().getFragments(), PersonalPartTimeJobFragment.class));
        // The personal page's first load brings 10 jobs.
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 10);
        // Newest first: the member's own open job of 12-14, then the jobs of 12-12, 12-11...
        assertTrue(Screens.text(personal), Screens.text(personal).startsWith("周末发传单\n100元/日\n天津市滨海新区\n包吃\n2026.12.14\n说明书翻译"));
        // Scrolling far past the end triggers the next page: 13 rows means the second page brought
        // 3 more jobs.
        personal.scrollBy(0, 100000);
        Screens.idleUntil(() -> personal.getAdapter().getItemCount() == 13);
        personal.scrollBy(0, 100000);
        // After the last page, another scroll and a long wait still leave 13 rows, so no empty or
        // repeated page is appended.
        Screens.idleFor(3000);
        assertEquals(13, personal.getAdapter().getItemCount());

        RecyclerView company = list(fragment(tab.getChildFragmentManager().getFragments(), CompanyPartTimeJobFragment.class));
        // The company page lists 3 jobs; its row shows pay, company, city｜days｜education and the
        // contact.
        Screens.idleUntil(() -> company.getAdapter().getItemCount() == 3);
        assertTrue(Screens.text(company), Screens.text(company).startsWith("软件测试助理\n180-220元/天\n滨海科技有限公司\n天津市 | 4天/周 | 本科\n李经理·人事经理\n"));
    }

    /** Nothing in the app starts these two screens: they are opened with the extras they read. */
    @Test
    public void categoryPagesAndCompanyListShowTheirJobs() throws Exception {
        Screens.login("13800000003");
        // A category with three children, 201 家教, 202 促销 and 203 服务员, in the JSON form the pager
        // reads from childrenList.
        String offline = "{\"name\":\"线下兼职\",\"children\":[{\"id\":\"201\",\"name\":\"家教\"},{\"id\":\"202\",\"name\":\"促销\"},{\"id\":\"203\",\"name\":\"服务员\"}]}";
        FragmentActivity pager = Screens.open(PartTimeJobViewPagerActivity.class, new Intent()
                .putExtra("navTitle", "线下兼职").putExtra("navKeyword", "促销").putExtra("childrenList", offline));
        // Lets the pager build one fragment per child before they are searched.
        Screens.idleFor(100);
        Fragment page = null;
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment whose mChildrenBean mentions 202; page stays null if none
            // does.
            page = f.getArguments().getString("mChildrenBean").contains("202") ? f : page;
        }
        // navKeyword 促销 matches the second child, so the pager starts on index 1 rather than 0.
        assertEquals(1, ((android.support.v4.view.ViewPager) pager.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView promotions = list(page);
        // The 促销 page lists 3 jobs, first the member's own 周末发传单.
        Screens.idleUntil(() -> promotions.getAdapter().getItemCount() == 3);
        assertTrue(Screens.text(promotions), Screens.text(promotions).startsWith("周末发传单\n100元/日\n天津市滨海新区\n包吃\n超市理货促销\n"));

        Activity companies = Screens.open(PartTimeJobRecycleViewActivity.class, new Intent().putExtra("navTitle", "企业兼职"));
        RecyclerView rows = companies.findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The first company job opens its detail, which puts 兼职· before the job name.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screens.next();
        Screens.idleUntil(() -> Screens.text(detail.findViewById(R.id.tv_work_name)).equals("兼职·软件测试助理\n"));
    }

    /**
     * Each job page keeps its rows in a RecyclerView with id recycle_view; the fragment's view
     * must already be created.
     */
    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycle_view);
    }

    /**
     * Returns the first fragment of the given type and fails the test, listing what was found,
     * when there is none.
     */
    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }
}
