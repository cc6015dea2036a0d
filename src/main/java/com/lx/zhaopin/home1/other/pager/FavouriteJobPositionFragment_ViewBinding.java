/*
 * Connects FavouriteJobPositionFragment to its layout by looking up each view field by id, casting
 * it and assigning it. Clicks on tv_del_status are routed to the fragment's onViewClick. unbind
 * reverses this by nulling the fields and detaching the listener, and it may run only once.
 */
package com.lx.zhaopin.home1.other.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavouriteJobPositionFragment_ViewBinding implements Unbinder {
    private FavouriteJobPositionFragment target;

    /**
     * Holds the clicked view so unbind can remove its listener after the fragment's fields have
     * been cleared.
     */
    private View view7f09075b;

    public FavouriteJobPositionFragment_ViewBinding(FavouriteJobPositionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view has a different
        // type, so a layout change shows up as soon as the view is created.
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
        target.rl_check_del_container = Utils.findRequiredViewAsType(source, R.id.rl_check_del_container, "field 'rl_check_del_container'", RelativeLayout.class);
        target.select_all = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", CheckBox.class);
        target.tv_check_del_title = Utils.findRequiredViewAsType(source, R.id.tv_check_del_title, "field 'tv_check_del_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_del_status, "field 'tv_del_status' and method 'onViewClick'");
        target.tv_del_status = Utils.castView(view, R.id.tv_del_status, "field 'tv_del_status'", TextView.class);
        view7f09075b = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on the remove
        // button does not send two batch requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FavouriteJobPositionFragment target = this.target;
        // target is cleared before the fields are, so a second call to unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null is what the fragment's error callback checks to tell that its
        // views are gone.
        target.smart_refresh_layout = null;
        target.recycle_view = null;
        target.ll_empty_container = null;
        target.rl_check_del_container = null;
        target.select_all = null;
        target.tv_check_del_title = null;
        target.tv_del_status = null;

        view7f09075b.setOnClickListener(null);
        view7f09075b = null;
    }
}
