/*
 * Connects companySpaceActivity's views for ButterKnife. It assigns the list, empty view, refresh
 * layout and five clickable views to the activity's fields, and sends their clicks, plus the back
 * button's, to onViewClick. Each clickable view is also kept here so unbind can detach exactly
 * those listeners. unbind may run once; after that the activity's view fields are null.
 */
package com.lx.zhaopin.home4.CompanySpace;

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

public class companySpaceActivity_ViewBinding implements Unbinder {
  private companySpaceActivity target;

  private View view7f080120;

  private View view7f08012b;

  private View view7f08012d;

  private View view7f0801d7;

  private View view7f090106;

  private View view7f0801a6;

  /**
   * Uses the decor view as the search root, so the lookups cover the whole window content.
   */
  public companySpaceActivity_ViewBinding(companySpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public companySpaceActivity_ViewBinding(final companySpaceActivity target, View source) {
    this.target = target;

    View view;
    // The three non-clickable views use findRequiredViewAsType, which finds and casts the view in
    // one step and throws if the id is missing or the type differs.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    // Views with a click method use findRequiredView plus castView, because the raw view is needed
    // both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_publishposition, "field 'tv_publishposition' and method 'onViewClick'");
    target.tv_publishposition = Utils.castView(view, R.id.tv_publishposition, "field 'tv_publishposition'", TextView.class);
    view7f080120 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself. A
    // quick double tap therefore opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The logo, name and detail views also get click listeners: they open the company's pages.
    view = Utils.findRequiredView(source, R.id.iv_companylogo, "field 'iv_companylogo' and method 'onViewClick'");
    target.iv_companylogo = Utils.castView(view, R.id.iv_companylogo, "field 'iv_companylogo'", ImageView.class);
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tv_companyName' and method 'onViewClick'");
    target.tv_companyName = Utils.castView(view, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    view7f08012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_detail, "field 'tv_company_detail' and method 'onViewClick'");
    target.tv_company_detail = Utils.castView(view, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_member, "field 'company_member' and method 'onViewClick'");
    target.company_member = Utils.castView(view, R.id.company_member, "field 'company_member'", ImageView.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back container gets only a listener, not a field, so the activity holds no reference to
    // it. It is still stored here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a repeated call fails fast with IllegalStateException.
   * Removing the listeners drops the anonymous classes' hold on the activity.
   */
  @Override
  public void unbind() {
    companySpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_empty_container = null;
    target.smart_refresh_layout = null;
    target.tv_publishposition = null;
    target.iv_companylogo = null;
    target.tv_companyName = null;
    target.tv_company_detail = null;
    target.company_member = null;

    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f08012d.setOnClickListener(null);
    view7f08012d = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
