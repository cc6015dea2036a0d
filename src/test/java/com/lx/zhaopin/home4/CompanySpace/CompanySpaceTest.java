/*
 * Robolectric tests of HR's company space and the pages reached from it. openCompanySpace logs in
 * as HR, waits for the stored company id, taps the home tab's add button, and waits until the
 * space lists three rows and shows the company name. The main test reads the space, opens the
 * company page, switches to its second tab, and follows the company. It then goes back to the
 * space to open the detailed info. myCompany logs in, waits until the stored auditStatus matches
 * the expected value, and taps 我的公司 on the mine tab; the activity started then shows whether the
 * space or the notice opened.
 */
package com.lx.zhaopin.home4.CompanySpace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** HR's company space, the company page with its two tabs, the detailed info. */
@RunWith(RobolectricTestRunner.class)
public class CompanySpaceTest {

    /**
     * The backend whose rows are read or changed around the screen actions.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    /** Logged in as HR, the home tab's add button opens the company space (the mine tab has stored the company id). */
    public static Activity openCompanySpace() throws Exception {
        Activity main = Screens.login("13800000001");
        // The add button is only tapped once the login has stored cid "1".
        Screens.idleUntil(() -> "1".equals(SpUtil.getString(RuntimeEnvironment.getApplication(), "cid")));
        main.findViewById(R.id.iv_add).performClick();
        Activity space = Screens.next();
        assertEquals(companySpaceActivity.class, space.getClass());
        // Three rows and the company name together mean the space has loaded its data.
        Screens.idleUntil(() -> ((RecyclerView) space.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 3
                && "滨海科技有限公司".equals(((TextView) space.findViewById(R.id.tv_companyName)).getText().toString()));
        return space;
    }

    /**
     * Returns the positions fragment's row count, or -1 while that fragment or its view is not
     * there yet, so idleUntil keeps waiting.
     */
    private static int positionsShown(android.support.v7.app.AppCompatActivity page) {
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyPositionsNewFragment && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void companySpaceShowsTheCompanyAndItsPositionsThenItsPages() throws Exception {
        Activity space = openCompanySpace();
        String shown = Screens.text(space.getWindow().getDecorView());
        assertTrue(shown, shown.contains("100-499人") && shown.contains("Java工程师") && shown.contains("10-15K")
                && shown.contains("李经理 · 人事经理") && shown.contains("天津市 滨海新区"));

        space.findViewById(R.id.tv_companyName).performClick();
        Activity page = Screens.next();
        assertEquals(CompanyDetailedNewActivity.class, page.getClass());
        Screens.idleUntil(() -> Screens.text(page.getWindow().getDecorView()).contains("一家做企业软件的公司。"));
        String pageText = Screens.text(page.getWindow().getDecorView());
        assertTrue(pageText, pageText.contains("滨海科技有限公司") && pageText.contains("A轮 | 100-499人"));
        ((ViewGroup) page.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        Screens.idleUntil(() -> positionsShown((android.support.v7.app.AppCompatActivity) page) == 3);
        assertTrue(Screens.text(page.getWindow().getDecorView()).contains("Java工程师"));
        page.findViewById(R.id.IV_focuson).performClick();
        // Following the company adds one collectCompany row for member 1.
        Screens.idleUntil(() -> backend.rows("collectCompany", "mid", "1").size() == 1);

        // Back on the space, the detail link opens the detailed info page.
        space.findViewById(R.id.tv_company_detail).performClick();
        Activity info = Screens.next();
        assertEquals(CompanyDetailedInfoNewActivity.class, info.getClass());
        Screens.idleUntil(() -> Screens.text(info.getWindow().getDecorView()).contains("一家做企业软件的公司。"));
        assertTrue(Screens.text(info.getWindow().getDecorView()).contains("天津市滨海新区第一大街1号"));
    }

    /** The seed company is approved (auditStatus "2"): the mine tab's 我的公司 opens its space. */
    @Test
    public void myCompanyOfAnApprovedCompanyOpensTheSpace() throws Exception {
        myCompany("2");
        assertEquals(companySpaceActivity.class, Screens.next().getClass());
    }

    /** A company under review (auditStatus "1"): 我的公司 opens the notice, not the space. */
    @Test
    public void companyUnderReviewOpensTheNoCertificationNotice() throws Exception {
        // The seed company row is changed before login, so the login stores auditStatus "1".
        backend.rows("company", "id", "1").get(0).put("auditStatus", "1");
        myCompany("1");
        Activity notice = Screens.next();
        assertEquals(companyNoCertification.class, notice.getClass());
        assertTrue(Screens.text(notice.getWindow().getDecorView()).contains("企业认证审核通过后即可进入公司空间"));
    }

    private static Activity myCompany(String auditStatus) throws Exception {
        Activity main = Screens.login("13800000001");
        // The tap must wait until the stored auditStatus matches, or it could act on a value not
        // yet stored.
        Screens.idleUntil(() -> auditStatus.equals(SpUtil.getString(main, "auditStatus")));
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Idling lets the tab switch finish before the tab's button is tapped.
        Screens.idleFor(100);
        main.findViewById(R.id.id_mycompany).performClick();
        return main;
    }
}
