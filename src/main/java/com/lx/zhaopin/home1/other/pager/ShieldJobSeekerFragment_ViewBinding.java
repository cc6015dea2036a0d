/*
 * Fills and empties the three view fields of ShieldJobSeekerFragment: the constructor finds each
 * one by id in the inflated view and casts it to the field's type, and unbind sets them back to
 * null.
 */
package com.lx.zhaopin.home1.other.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShieldJobSeekerFragment_ViewBinding implements Unbinder {
  private ShieldJobSeekerFragment target;

  @UiThread
  public ShieldJobSeekerFragment_ViewBinding(ShieldJobSeekerFragment target, View source) {
    this.target = target;

    // If the id is missing or of another type, the lookup throws with the quoted field name in its
    // message.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldJobSeekerFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call on one binding throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
