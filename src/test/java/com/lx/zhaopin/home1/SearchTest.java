/*
 * These tests search from the home tab. A job seeker's search hides the history panel and fills
 * the position and company result pages. The word is then kept, shown as the only history row in a
 * newly opened SearchMainActivity, and removed by the clear button. An HR search fills the job
 * seeker result page, and searching blank words adds nothing to the history. list waits briefly
 * and returns a result page's RecyclerView from the activity's fragments.
 */
package com.lx.zhaopin.home1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home1.search.SearchMainActivity;
import com.lx.zhaopin.home1.search.pager.HomeSearchCompanyPagerFragment;
import com.lx.zhaopin.home1.search.pager.HomeSearchJobSeekerPagerFragment;
import com.lx.zhaopin.home1.search.pager.HomeSearchPositionPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search positions and companies from the home tab; the words searched are kept by greenDAO. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend(0);
    }

    @Test
    public void searchFindsPositionsAndCompaniesAndKeepsTheWords() throws Exception {
        Activity main = Screens.login("13800000002");
        // The search bar of the home tab opens SearchMainActivity.
        HomeListTest.home(main).getView().findViewById(R.id.ll_nav_search).performClick();
        Activity search = Screens.next();
        assertEquals(SearchMainActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_nav_search)).setText("数据");
        search.findViewById(R.id.tv_nav_search).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history_container).getVisibility()); // the results replace the history
        assertFalse(Screens.text(search.getWindow().getDecorView()).contains("清空历史")); // and its buttons go with it
        RecyclerView positions = list(search, HomeSearchPositionPagerFragment.class);
        RecyclerView companies = list(search, HomeSearchCompanyPagerFragment.class);
        // Both result pages load separately, so the test waits for 10 positions and one company
        // together.
        Screens.idleUntil(() -> HomeListTest.count(positions) == 10 && HomeListTest.count(companies) == 1);
        String found = HomeListTest.shown(positions);
        assertTrue(found, found.startsWith("前端工程师") && found.contains("中关村数据有限公司"));
        // Positions whose text lacks the searched word are not listed.
        assertFalse(found.contains("Java工程师"));
        assertTrue(HomeListTest.shown(companies).contains("中关村数据有限公司"));

        // A new SearchMainActivity shows the word kept from the search above as its only history
        // row.
        Activity again = Screens.open(SearchMainActivity.class, new Intent());
        RecyclerView history = again.findViewById(R.id.recycle_view);
        assertEquals(1, HomeListTest.count(history));
        assertEquals("数据\n", HomeListTest.shown(history));
        // Clearing empties the shown list at once. The third activity below shows that the stored
        // words are gone too.
        again.findViewById(R.id.ll_one_key_clear).performClick();
        assertEquals(0, HomeListTest.count(history));
        assertEquals(0, HomeListTest.count(Screens.open(SearchMainActivity.class, new Intent()).findViewById(R.id.recycle_view)));
    }

    @Test
    public void hrFindsJobSeekersAndBlankWordsAreNotKept() throws Exception {
        Screens.login("13800000001");
        Activity search = Screens.open(SearchMainActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_nav_search)).setText("运营");
        search.findViewById(R.id.tv_nav_search).performClick();
        RecyclerView seekers = list(search, HomeSearchJobSeekerPagerFragment.class);
        Screens.idleUntil(() -> HomeListTest.count(seekers) == 1);
        assertTrue(HomeListTest.shown(seekers).contains("赵丽"));

        Screens.idleFor(1);
        ((EditText) search.findViewById(R.id.et_nav_search)).setText("   ");
        search.findViewById(R.id.tv_nav_search).performClick();
        // The history still holds only the word searched above, so the blank search added no
        // entry.
        assertEquals(1, HomeListTest.count(search.findViewById(R.id.recycle_view)));
    }

    private static RecyclerView list(Activity activity, Class<?> kind) {
        Screens.idleFor(100); // the result pages are added when the search shows their container and the screen is drawn
        // The first support fragment of the requested class is used. Its view is assumed to exist
        // after the idle above.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }
}
