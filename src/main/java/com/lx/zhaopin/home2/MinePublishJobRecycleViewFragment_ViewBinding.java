/*
 * Connects the fragment's smart_refresh_layout, recycle_view and ll_empty_container fields to
 * views looked up by id under the given root, and sets them back to null on unbind.
 * findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.lx.zhaopin.home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePublishJobRecycleViewFragment_ViewBinding implements Unbinder {
  private MinePublishJobRecycleViewFragment target;

  @UiThread
  public MinePublishJobRecycleViewFragment_ViewBinding(MinePublishJobRecycleViewFragment target,
      View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishJobRecycleViewFragment target = this.target;
    // target is cleared on the first call, so unbinding a second time throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
