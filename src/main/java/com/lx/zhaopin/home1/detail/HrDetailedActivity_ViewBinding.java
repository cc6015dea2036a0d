/*
 * Connects HrDetailedActivity's annotated view fields to views found by id under a root view. It
 * also attaches debounced click listeners that forward clicks on four views to onViewClick. unbind
 * undoes both steps, and it may be called only once.
 */
package com.lx.zhaopin.home1.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HrDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; it is set to null on unbind to mark the
   * bindings as cleared.
   */
  private HrDetailedActivity target;

  /**
   * These view references are held only so unbind can remove their click listeners.
   */
  private View ivHrHeaderView;

  private View tvCompanyNameView;

  private View tvCompanyDetailView;

  private View llNavBackView;

  @UiThread
  public HrDetailedActivity_ViewBinding(HrDetailedActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrDetailedActivity_ViewBinding(final HrDetailedActivity target, View source) {
    this.target = target;

    View view;
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent from the layout, so a missing required view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_hr_header, "field 'iv_hr_header' and method 'onViewClick'");
    target.iv_hr_header = Utils.castView(view, R.id.iv_hr_header, "field 'iv_hr_header'", ImageView.class);
    ivHrHeaderView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // handing the click to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tv_companyName' and method 'onViewClick'");
    target.tv_companyName = Utils.castView(view, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_detail, "field 'tv_company_detail' and method 'onViewClick'");
    target.tv_company_detail = Utils.castView(view, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    tvCompanyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_hrName = Utils.findRequiredViewAsType(source, R.id.tv_hrName, "field 'tv_hrName'", TextView.class);
    target.iv_hrPosition = Utils.findRequiredViewAsType(source, R.id.iv_hrPosition, "field 'iv_hrPosition'", TextView.class);
    // The back view has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrDetailedActivity target = this.target;
    // A second call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_empty_container = null;
    target.smart_refresh_layout = null;
    target.iv_hr_header = null;
    target.tv_companyName = null;
    target.tv_company_detail = null;
    target.tv_hrName = null;
    target.iv_hrPosition = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous listeners.
    ivHrHeaderView.setOnClickListener(null);
    ivHrHeaderView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    tvCompanyDetailView.setOnClickListener(null);
    tvCompanyDetailView = null;
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
  }
}
