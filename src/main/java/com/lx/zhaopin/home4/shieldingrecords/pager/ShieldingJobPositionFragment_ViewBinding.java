/*
 * Assigns the fragment's refresh layout, list and empty-container fields from the inflated view,
 * failing at bind time if any id is missing from the layout. unbind, called from onDestroyView,
 * sets those fields back to null.
 */
package com.lx.zhaopin.home4.shieldingrecords.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShieldingJobPositionFragment_ViewBinding implements Unbinder {
  private ShieldingJobPositionFragment target;

  @UiThread
  public ShieldingJobPositionFragment_ViewBinding(ShieldingJobPositionFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldingJobPositionFragment target = this.target;
    // Only one unbind is allowed, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
