/*
 * Finds the three views PartTimeJobRecycleViewFragment uses by id under a given root view and
 * assigns them to its fields, and unbind later sets them back to null. The fragment binds in
 * onCreateView and unbinds in onDestroyView, after which its network callback sees a null
 * smart_refresh_layout.
 */
package com.lx.zhaopin.home2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartTimeJobRecycleViewFragment_ViewBinding implements Unbinder {
  private PartTimeJobRecycleViewFragment target;

  public PartTimeJobRecycleViewFragment_ViewBinding(PartTimeJobRecycleViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartTimeJobRecycleViewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
