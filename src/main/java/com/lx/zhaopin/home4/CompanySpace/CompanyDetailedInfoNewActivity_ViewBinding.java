/*
 * Connects the annotated fields of CompanyDetailedInfoNewActivity to views found by id under a
 * root view, and sends clicks on four ids to its onViewClick. The click listeners are debouncing
 * ones, so rapid repeated taps are collapsed into one. The four clickable views are kept so that
 * unbind can detach their listeners; unbind then nulls the fields and may be called only once.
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

public class CompanyDetailedInfoNewActivity_ViewBinding implements Unbinder {
  private CompanyDetailedInfoNewActivity target;

  private View llMapBgView;

  private View llNavBackView;

  private View llNavAllowView;

  private View llNavShieldView;

  @UiThread
  public CompanyDetailedInfoNewActivity_ViewBinding(CompanyDetailedInfoNewActivity target) {
    // With no explicit root, lookups search the whole window from its decor view, so this must run
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailedInfoNewActivity_ViewBinding(final CompanyDetailedInfoNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, so every id listed here must exist in the
    // activity's current layout.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_company_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tv_company_info'", TextView.class);
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    target.tv_map_bg = Utils.findRequiredViewAsType(source, R.id.tv_map_bg, "field 'tv_map_bg'", TextView.class);
    // ll_map_bg is both a bound field and a click source, so the view is fetched once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    llMapBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_product_service = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tv_product_service'", TextView.class);
    target.tv_corporate_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_corporate_legal_person, "field 'tv_corporate_legal_person'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_number_of_companies = Utils.findRequiredViewAsType(source, R.id.tv_number_of_companies, "field 'tv_number_of_companies'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_allow, "method 'onViewClick'");
    llNavAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_shield, "method 'onViewClick'");
    llNavShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailedInfoNewActivity target = this.target;
    // A second unbind fails at once instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed so the views no longer refer back to the activity through them.
    llMapBgView.setOnClickListener(null);
    llMapBgView = null;
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    llNavAllowView.setOnClickListener(null);
    llNavAllowView = null;
    llNavShieldView.setOnClickListener(null);
    llNavShieldView = null;
  }
}
