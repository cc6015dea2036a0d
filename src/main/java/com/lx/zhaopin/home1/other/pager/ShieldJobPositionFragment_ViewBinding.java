/*
 * Binds the fragment's three view fields to views in the inflated layout by id and clears them
 * again on unbind. The constructor looks up each view as a required view of the given type; unbind
 * nulls the fields and can run only once, since a second call throws IllegalStateException.
 */
package com.lx.zhaopin.home1.other.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShieldJobPositionFragment_ViewBinding implements Unbinder {
  private ShieldJobPositionFragment target;

  public ShieldJobPositionFragment_ViewBinding(ShieldJobPositionFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShieldJobPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the once-only check hold for later calls.
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
