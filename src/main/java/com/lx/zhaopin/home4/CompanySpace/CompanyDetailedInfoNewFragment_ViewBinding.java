/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout,
 * then undoes the connections on unbind. The constructor looks up each view by id and assigns it
 * to a field, casting it to the field's type. Four views get a debouncing listener that calls
 * onViewClick, and ll_map_bg is both a field and one of those click sources. unbind sets the
 * fields to null, removes the listeners and clears target, so the binding can be used only once.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lx.zhaopin.R;

public class CompanyDetailedInfoNewFragment_ViewBinding implements Unbinder {
  private CompanyDetailedInfoNewFragment target;

  /**
   * The four click sources are kept so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View viewMapBg;

  private View viewNavBack;

  private View viewNavAllow;

  private View viewNavShield;

  @UiThread
  public CompanyDetailedInfoNewFragment_ViewBinding(final CompanyDetailedInfoNewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_company_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tv_company_info'", TextView.class);
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    target.tv_map_bg = Utils.findRequiredViewAsType(source, R.id.tv_map_bg, "field 'tv_map_bg'", TextView.class);
    // The view is looked up once and used both as the click source and, after castView, as the
    // ll_map_bg field.
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    viewMapBg = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_product_service = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tv_product_service'", TextView.class);
    target.tv_corporate_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_corporate_legal_person, "field 'tv_corporate_legal_person'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_number_of_companies = Utils.findRequiredViewAsType(source, R.id.tv_number_of_companies, "field 'tv_number_of_companies'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_allow, "method 'onViewClick'");
    viewNavAllow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_shield, "method 'onViewClick'");
    viewNavShield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailedInfoNewFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that runs after onDestroyView must not touch the views;
    // initViewByData checks getView before it does.
    target.recycle_view = null;
    target.tv_company_info = null;
    target.mp_view = null;
    target.tv_map_bg = null;
    target.ll_map_bg = null;
    target.tv_product_service = null;
    target.tv_corporate_legal_person = null;
    target.tv_registered_capital = null;
    target.tv_number_of_companies = null;
    target.rl_container = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a
    // callback into the fragment.
    viewMapBg.setOnClickListener(null);
    viewMapBg = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavAllow.setOnClickListener(null);
    viewNavAllow = null;
    viewNavShield.setOnClickListener(null);
    viewNavShield = null;
  }
}
