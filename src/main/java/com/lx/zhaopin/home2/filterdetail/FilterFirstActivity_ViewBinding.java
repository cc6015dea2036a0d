/*
 * Connects FilterFirstActivity to its layout. It finds each required view under a root view, casts
 * it into the activity's fields, and routes six clickable views to onViewClick through debouncing
 * listeners. The clickable views are also kept in fields of their own, so that unbind can detach
 * the listeners after clearing the activity's view fields. Unbind works once, and a second call
 * throws.
 */
package com.lx.zhaopin.home2.filterdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class FilterFirstActivity_ViewBinding implements Unbinder {
  private FilterFirstActivity target;

  private View rlSelectCityView;

  private View tvBtnOnlineJobView;

  private View tvBtnOutlineJobView;

  private View llNavBackView;

  private View tvBtnCancelView;

  private View tvBtnOkView;

  public FilterFirstActivity_ViewBinding(FilterFirstActivity target) {
    // Binds against the window's decor view, so the layout must already be set; in onCreate,
    // setContentView runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FilterFirstActivity_ViewBinding(final FilterFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // what that error message names.
    view = Utils.findRequiredView(source, R.id.rl_select_city, "field 'rl_select_city' and method 'onViewClick'");
    target.rl_select_city = Utils.castView(view, R.id.rl_select_city, "field 'rl_select_city'", RelativeLayout.class);
    rlSelectCityView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, which guards the finishing buttons against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // tv_select_city and the two grids below are bound as fields only, with no listener.
    target.tv_select_city = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_online_job, "field 'tv_btn_online_job' and method 'onViewClick'");
    target.tv_btn_online_job = Utils.castView(view, R.id.tv_btn_online_job, "field 'tv_btn_online_job'", TextView.class);
    tvBtnOnlineJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_outline_job, "field 'tv_btn_outline_job' and method 'onViewClick'");
    target.tv_btn_outline_job = Utils.castView(view, R.id.tv_btn_outline_job, "field 'tv_btn_outline_job'", TextView.class);
    tvBtnOutlineJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recycle_view_job_type = Utils.findRequiredViewAsType(source, R.id.recycle_view_job_type, "field 'recycle_view_job_type'", RecyclerView.class);
    target.recycle_view_settlement_method = Utils.findRequiredViewAsType(source, R.id.recycle_view_settlement_method, "field 'recycle_view_settlement_method'", RecyclerView.class);
    // These three views get a listener but no field in the activity, so only this binding holds
    // references to them.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "method 'onViewClick'");
    tvBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "method 'onViewClick'");
    tvBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterFirstActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a second unbind fails
    // fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_select_city = null;
    target.tv_select_city = null;
    target.tv_btn_online_job = null;
    target.tv_btn_outline_job = null;
    target.recycle_view_job_type = null;
    target.recycle_view_settlement_method = null;

    // The listeners are removed because each one captures target; leaving them in place would keep
    // the activity reachable from its views.
    rlSelectCityView.setOnClickListener(null);
    rlSelectCityView = null;
    tvBtnOnlineJobView.setOnClickListener(null);
    tvBtnOnlineJobView = null;
    tvBtnOutlineJobView.setOnClickListener(null);
    tvBtnOutlineJobView = null;
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    tvBtnCancelView.setOnClickListener(null);
    tvBtnCancelView = null;
    tvBtnOkView.setOnClickListener(null);
    tvBtnOkView = null;
  }
}
