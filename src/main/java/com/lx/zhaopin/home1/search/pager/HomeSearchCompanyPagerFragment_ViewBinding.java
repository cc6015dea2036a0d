/*
 * Looks up the three views the fragment uses by their ids in the inflated layout, assigns them to
 * its fields, and sets those fields back to null on unbind.
 */
package com.lx.zhaopin.home1.search.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchCompanyPagerFragment_ViewBinding implements Unbinder {
    private HomeSearchCompanyPagerFragment target;

    public HomeSearchCompanyPagerFragment_ViewBinding(HomeSearchCompanyPagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type.
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeSearchCompanyPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.smart_refresh_layout = null;
        target.recycle_view = null;
        target.ll_empty_container = null;
    }
}
