/*
 * Assigns AcceptedJobPositionFragment's refresh layout, recycler view and empty-state container
 * from the fragment's inflated view. Each lookup is required, so a missing id or a wrong type
 * throws during binding with a message naming the field. unbind nulls these fields, which the
 * fragment's network callbacks check before touching any view. A second call to unbind throws.
 */
package com.lx.zhaopin.home4.accepted.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcceptedJobPositionFragment_ViewBinding implements Unbinder {
  private AcceptedJobPositionFragment target;

  @UiThread
  public AcceptedJobPositionFragment_ViewBinding(AcceptedJobPositionFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedJobPositionFragment target = this.target;
    // Guards against unbinding twice, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
