/*
 * Wires the activity's views: each id is looked up in the given root and cast into the target's
 * field, and clicks on back and OK go to onViewClick through debouncing listeners. unbind clears
 * those fields and detaches the listeners, and a second unbind throws.
 */
package com.lx.zhaopin.home2.filterdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SelectRegionActivity_ViewBinding implements Unbinder {
  private SelectRegionActivity target;

  private View viewNavBack;

  private View viewOk;

  public SelectRegionActivity_ViewBinding(SelectRegionActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRegionActivity_ViewBinding(final SelectRegionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    viewNavBack = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.recycle_view_province = Utils.findRequiredViewAsType(source, R.id.recycle_view_province, "field 'recycle_view_province'", RecyclerView.class);
    target.recycle_view_city = Utils.findRequiredViewAsType(source, R.id.recycle_view_city, "field 'recycle_view_city'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectRegionActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_ok = null;
    target.recycle_view_province = null;
    target.recycle_view_city = null;

    // Removing the listeners stops the views from holding the activity through onViewClick.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
