/*
 * Robolectric tests that drive the member's record screens against the backend and check that the
 * backend rows change too. One test covers the favourite-company list, one the shielded positions,
 * one the privacy switches and shielded companies. Each test logs in, opens a screen, waits with
 * `Screens.idleUntil` for the asynchronous list to fill, and clicks a row button through `row`,
 * which lays the list out first.
 */
package com.lx.zhaopin.home4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.lx.zhaopin.R;
import com.lx.zhaopin.Screens;
import com.lx.zhaopin.home4.favouriterecords.FavouriteRecordsActivity;
import com.lx.zhaopin.home4.other.PrivacySettingsActivity;
import com.lx.zhaopin.home4.shieldingrecords.ShieldingRecordsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Backend whose stored rows the assertions read back after each UI action.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend(0);
    }

    @Test
    public void aFavouriteCompanyIsListedAndRemoved() throws Exception {
        Screens.login("13800000002");
        Activity favourites = Screens.open(FavouriteRecordsActivity.class, new Intent().putExtra("navTitle", "收藏记录"));
        RecyclerView list = favourites.findViewById(R.id.recycle_view);
        // The list fills asynchronously, so the test polls until the single favourite arrives
        // before reading row 0.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        String row = Screens.text(row(list, 0));
        assertTrue(row.contains("滨海科技有限公司") && row.contains("等3个职位"));
        row(list, 0).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // Clicking cancel must also remove the `collectCompany` row for mid 2, not only the list
        // entry.
        assertTrue(backend.rows("collectCompany", "mid", "2").isEmpty());
    }

    @Test
    public void aShieldedPositionIsLifted() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.rl_shielding_records).performClick();
        Screens.idleFor(0);
        Activity shields = Screens.next();
        assertEquals(ShieldingRecordsPagerActivity.class, shields.getClass());
        // The expected count comes from the backend's seeded rows rather than a fixed number, so
        // the list check holds for any count of shielded positions.
        int shielded = backend.rows("improperPosition", "mid", "2").size();
        RecyclerView list = shields.findViewById(R.id.recycle_view);
        // The pager's list may not have an adapter yet right after the screen opens, hence the
        // null check before counting.
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == shielded);
        row(list, 0).findViewById(R.id.tv_btn_cancel).performClick();
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == shielded - 1);
        assertEquals(shielded - 1, backend.rows("improperPosition", "mid", "2").size());
    }

    @Test
    public void privacySwitchesAreSavedAndACompanyShieldLifted() throws Exception {
        Activity main = MineTabTest.mineTab(Screens.login("13800000002"));
        MineTabTest.tab(main).findViewById(R.id.rl_privacy_settings).performClick();
        Screens.idleFor(0);
        Activity privacy = Screens.next();
        assertEquals(PrivacySettingsActivity.class, privacy.getClass());
        CompoundButton resume = privacy.findViewById(R.id.swc_personal_info);
        // The switch starts checked only once the stored setting has loaded, so clicking earlier
        // would toggle the wrong state.
        Screens.idleUntil(resume::isChecked);
        resume.performClick();
        // Waits for the backend to store `openResume` as "0" for member 2, which proves the toggle
        // was saved and not just redrawn.
        Screens.idleUntil(() -> "0".equals(backend.rows("member", "id", "2").get(0).get("openResume")));
        assertFalse(resume.isChecked());

        RecyclerView list = privacy.findViewById(R.id.recycle_view);
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.text(row(list, 0)).contains("海河传媒有限公司"));
        row(list, 0).findViewById(R.id.ll_company_delete).performClick();
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(backend.rows("improperCompany", "mid", "2").isEmpty());
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. A fixed 540 by 4000
     * exact size gives it room to bind the first rows, so `findViewHolderForAdapterPosition` finds
     * them.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
