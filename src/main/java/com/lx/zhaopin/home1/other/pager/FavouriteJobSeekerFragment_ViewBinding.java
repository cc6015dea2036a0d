/*
 * Connects FavouriteJobSeekerFragment's view fields to views in its inflated layout and routes
 * clicks on the delete label to its onViewClick. unbind reverses both steps, so the fragment holds
 * no views after its view is destroyed.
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

public class FavouriteJobSeekerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as already released.
     */
    private FavouriteJobSeekerFragment target;

    /**
     * Kept only so that unbind can remove the click listener installed here.
     */
    private View delStatusView;

    public FavouriteJobSeekerFragment_ViewBinding(FavouriteJobSeekerFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type.
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
        target.rl_check_del_container = Utils.findRequiredViewAsType(source, R.id.rl_check_del_container, "field 'rl_check_del_container'", RelativeLayout.class);
        target.select_all = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", CheckBox.class);
        target.tv_check_del_title = Utils.findRequiredViewAsType(source, R.id.tv_check_del_title, "field 'tv_check_del_title'", TextView.class);
        View view;
        // tv_del_status is both a field and a click source, so the view is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_del_status, "field 'tv_del_status' and method 'onViewClick'");
        target.tv_del_status = Utils.castView(view, R.id.tv_del_status, "field 'tv_del_status'", TextView.class);
        delStatusView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FavouriteJobSeekerFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's callbacks detect that the view is gone.
        target.smart_refresh_layout = null;
        target.recycle_view = null;
        target.ll_empty_container = null;
        target.rl_check_del_container = null;
        target.select_all = null;
        target.tv_check_del_title = null;
        target.tv_del_status = null;

        delStatusView.setOnClickListener(null);
        delStatusView = null;
    }
}
