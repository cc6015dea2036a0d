/*
 * Binds the fragment's refresh layout, RecyclerView and empty container from its inflated root,
 * and clears them again when unbinding. ButterKnife.bind in onCreateView creates this binding, and
 * onDestroyView calls unbind on it.
 */
package com.lx.zhaopin.home1.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFirstHRPagerFragment_ViewBinding implements Unbinder {
  private HomeFirstHRPagerFragment target;

  @UiThread
  public HomeFirstHRPagerFragment_ViewBinding(HomeFirstHRPagerFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFirstHRPagerFragment target = this.target;
    // A second unbind throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's HTTP callbacks detect a destroyed view.
    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
