/*
 * Finds the tab layout and view pager of PartTimeJobViewPagerActivity by id and assigns them to
 * its fields; unbind sets both back to null.
 */
package com.lx.zhaopin.home2;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.xz.flycotablayout.SlidingTabLayout;

public class PartTimeJobViewPagerActivity_ViewBinding implements Unbinder {
  private PartTimeJobViewPagerActivity target;

  public PartTimeJobViewPagerActivity_ViewBinding(PartTimeJobViewPagerActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PartTimeJobViewPagerActivity_ViewBinding(PartTimeJobViewPagerActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PartTimeJobViewPagerActivity target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
