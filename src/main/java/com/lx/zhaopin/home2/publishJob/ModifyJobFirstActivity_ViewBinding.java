/*
 * Attaches the activity's tab layout and pager to the views with ids tab_layout and view_pager,
 * and sets both fields back to null on unbind.
 */
package com.lx.zhaopin.home2.publishJob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.xz.flycotablayout.SlidingTabLayout;

public class ModifyJobFirstActivity_ViewBinding implements Unbinder {
  private ModifyJobFirstActivity target;

  @UiThread
  public ModifyJobFirstActivity_ViewBinding(ModifyJobFirstActivity target) {
    // With no root view given, it searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyJobFirstActivity_ViewBinding(ModifyJobFirstActivity target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyJobFirstActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
