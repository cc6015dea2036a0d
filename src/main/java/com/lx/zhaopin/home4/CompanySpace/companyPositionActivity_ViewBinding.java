/*
 * Wires companyPositionActivity's views for ButterKnife: it looks up three views, stores them in
 * the activity's fields and routes their clicks to onViewClick. unbind later clears those fields
 * and detaches the listeners. The binding must stay in use only between construction and one
 * unbind call.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyPositionActivity_ViewBinding implements Unbinder {
  private companyPositionActivity target;

  private View view7f080120;

  private View view7f080146;

  private View view7f0801a6;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  public companyPositionActivity_ViewBinding(companyPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public companyPositionActivity_ViewBinding(final companyPositionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent. castView then
    // throws unless the view is a TextView. Here the field tv_save receives the view whose id is
    // iv_save.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'tv_save' and method 'onViewClick'");
    target.tv_save = Utils.castView(view, R.id.iv_save, "field 'tv_save'", TextView.class);
    // Each clickable view is kept in its own field so unbind can remove the listener from exactly
    // that view.
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The EditText is bound and also gets a click listener, so taps on it reach onViewClick as
    // well.
    view = Utils.findRequiredView(source, R.id.et_positionname, "field 'et_positionname' and method 'onViewClick'");
    target.et_positionname = Utils.castView(view, R.id.et_positionname, "field 'et_positionname'", EditText.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first call. The listeners are removed
   * because each anonymous listener holds the activity.
   */
  @Override
  public void unbind() {
    companyPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_save = null;
    target.et_positionname = null;
    target.ll_nav_back = null;

    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
