/*
 * Connects CompanyDetailedNewActivity's view fields and click handler to the views in its window.
 * The constructor looks up each required view by id, assigns it to the activity's field, and
 * routes clicks on the follow icon and the back container to onViewClick. unbind clears those
 * fields and detaches both listeners, and may run only once.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;

public class CompanyDetailedNewActivity_ViewBinding implements Unbinder {
  private CompanyDetailedNewActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewFocuson;

  private View viewNavBack;

  @UiThread
  public CompanyDetailedNewActivity_ViewBinding(CompanyDetailedNewActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailedNewActivity_ViewBinding(final CompanyDetailedNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.IV_focuson, "field 'IV_focuson' and method 'onViewClick'");
    target.IV_focuson = Utils.castView(view, R.id.IV_focuson, "field 'IV_focuson'", ImageView.class);
    viewFocuson = view;
    // DebouncingOnClickListener ignores clicks that repeat before its posted reset runs, so a fast
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.TV_company_name = Utils.findRequiredViewAsType(source, R.id.TV_company_name, "field 'TV_company_name'", TextView.class);
    target.TV_companyOthermsg = Utils.findRequiredViewAsType(source, R.id.TV_companyOthermsg, "field 'TV_companyOthermsg'", TextView.class);
    target.IV_company_logo = Utils.findRequiredViewAsType(source, R.id.IV_company_logo, "field 'IV_company_logo'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClick'");
    viewNavBack = view;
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
    CompanyDetailedNewActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IV_focuson = null;
    target.TV_company_name = null;
    target.TV_companyOthermsg = null;
    target.IV_company_logo = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Listeners are removed so the views no longer reference the activity through them.
    viewFocuson.setOnClickListener(null);
    viewFocuson = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
