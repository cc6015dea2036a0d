/*
 * Binding helper that fills the fragment's three view fields from the inflated layout and later
 * clears them. The constructor looks up each view by id with a required, typed lookup. unbind
 * nulls the fields and its own target reference, so a second call throws IllegalStateException.
 */
package com.lx.zhaopin.home4.waitinginterview.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitingInterviewJobPositionFragment_ViewBinding implements Unbinder {
  private WaitingInterviewJobPositionFragment target;

  @UiThread
  public WaitingInterviewJobPositionFragment_ViewBinding(WaitingInterviewJobPositionFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingInterviewJobPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind hit the check above.
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
