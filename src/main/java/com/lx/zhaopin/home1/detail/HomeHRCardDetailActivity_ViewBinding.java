/*
 * Links HomeHRCardDetailActivity's annotated fields to views in its layout. The same four
 * navigation containers as the candidate detail screen receive debounced click listeners, and each
 * forwards to onViewClick. Six further fields cover the position name, salary, work info, status
 * icon, avatar container and list, and are only assigned. unbind reverses every assignment and
 * detaches the four listeners.
 */
package com.lx.zhaopin.home1.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class HomeHRCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which makes a second unbind throw.
     */
    private HomeHRCardDetailActivity target;

    /**
     * Only the clickable containers are kept, so their listeners can be removed later.
     */
    private View llNavBackView;
    private View llNavMoreReportView;
    private View llNavMoreShareView;
    private View llNavMoreFavouriteView;

    @UiThread
    public HomeHRCardDetailActivity_ViewBinding(HomeHRCardDetailActivity target) {
        // Needs the content view already set, since lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeHRCardDetailActivity_ViewBinding(HomeHRCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the message names the field and its click method.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        this.llNavBackView = view;
        // Debounced forwarding hands onViewClick the tapped view, so the target tells the four
        // buttons apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
        target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
        this.llNavMoreReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
        target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
        this.llNavMoreShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The icon inside the favourite entry is bound for display only; taps are handled by the
        // container's listener.
        target.iv_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.iv_nav_more_favourite, "field 'iv_nav_more_favourite'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite' and method 'onViewClick'");
        target.ll_nav_more_favourite = Utils.castView(view, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
        this.llNavMoreFavouriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // These six lookups need no stored view because none has a listener to remove.
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.tv_hr_position_name = Utils.findRequiredViewAsType(source, R.id.tv_hr_position_name, "field 'tv_hr_position_name'", TextView.class);
        target.tv_hr_position_salary = Utils.findRequiredViewAsType(source, R.id.tv_hr_position_salary, "field 'tv_hr_position_salary'", TextView.class);
        target.tv_hr_position_work_info = Utils.findRequiredViewAsType(source, R.id.tv_hr_position_work_info, "field 'tv_hr_position_work_info'", TextView.class);
        // Typed as ImageView, so a layout that changes this view's type fails at bind time rather
        // than later.
        target.iv_hr_position_status = Utils.findRequiredViewAsType(source, R.id.iv_hr_position_status, "field 'iv_hr_position_status'", ImageView.class);
        target.rl_hr_avatar_container = Utils.findRequiredViewAsType(source, R.id.rl_hr_avatar_container, "field 'rl_hr_avatar_container'", RelativeLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHRCardDetailActivity target = this.target;
        // Stops a repeated unbind from running a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's hold on the layout's views.
        target.ll_nav_back = null;
        target.ll_nav_more_report = null;
        target.ll_nav_more_share = null;
        target.iv_nav_more_favourite = null;
        target.ll_nav_more_favourite = null;
        target.rl_navication_bar = null;
        target.tv_hr_position_name = null;
        target.tv_hr_position_salary = null;
        target.tv_hr_position_work_info = null;
        target.iv_hr_position_status = null;
        target.rl_hr_avatar_container = null;
        target.recycle_view = null;

        // Listener removal relies on the stored views, which were set for each of the four
        // containers during construction.
        llNavBackView.setOnClickListener(null);
        llNavBackView = null;
        llNavMoreReportView.setOnClickListener(null);
        llNavMoreReportView = null;
        llNavMoreShareView.setOnClickListener(null);
        llNavMoreShareView = null;
        llNavMoreFavouriteView.setOnClickListener(null);
        llNavMoreFavouriteView = null;
    }
}
