/*
 * Attaches the fragment's three annotated view fields to views in its inflated layout in the
 * constructor, and detaches them in unbind, which can run only once per binding.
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

public class HomeSearchJobSeekerPagerFragment_ViewBinding implements Unbinder {
  private HomeSearchJobSeekerPagerFragment target;

  @UiThread
  public HomeSearchJobSeekerPagerFragment_ViewBinding(HomeSearchJobSeekerPagerFragment target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name is used in the
    // exception thrown when it is missing or of another type.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchJobSeekerPagerFragment target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
