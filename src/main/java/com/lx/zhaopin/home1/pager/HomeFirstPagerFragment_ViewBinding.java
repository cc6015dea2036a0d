/*
 * Looks up the fragment's refresh layout, list and empty container by id in the inflated view and
 * assigns them to the fragment's fields. unbind sets those fields back to null. ButterKnife.bind
 * in onCreateView creates this object, and onDestroyView calls unbind once.
 */
package com.lx.zhaopin.home1.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFirstPagerFragment_ViewBinding implements Unbinder {
    private HomeFirstPagerFragment target;

    public HomeFirstPagerFragment_ViewBinding(HomeFirstPagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeFirstPagerFragment target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart_refresh_layout =null;
        target.recycle_view =null;
        target.ll_empty_container =null;
    }

}
