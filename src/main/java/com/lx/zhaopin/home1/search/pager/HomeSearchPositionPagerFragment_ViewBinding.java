/*
 * Connects the fragment's three bound view fields to views in its inflated layout, and clears them
 * again. The constructor looks each view up by id and casts it to the field's type. unbind sets
 * the target and all three fields to null, which the fragment's network callbacks check.
 */
package com.lx.zhaopin.home1.search.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchPositionPagerFragment_ViewBinding implements Unbinder {
  private HomeSearchPositionPagerFragment target;

  @UiThread
  public HomeSearchPositionPagerFragment_ViewBinding(HomeSearchPositionPagerFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the field name goes into the
    // error message.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchPositionPagerFragment target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
