/*
 * Assigns CompanyPositionsNewFragment's list, empty container and refresh layout from the
 * fragment's inflated view, and sets them back to null in unbind; no click listeners are attached.
 * unbind may run only once.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyPositionsNewFragment_ViewBinding implements Unbinder {
  private CompanyPositionsNewFragment target;

  @UiThread
  public CompanyPositionsNewFragment_ViewBinding(CompanyPositionsNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class; the string
    // names the field in that error.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPositionsNewFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_empty_container = null;
    target.smart_refresh_layout = null;
  }
}
