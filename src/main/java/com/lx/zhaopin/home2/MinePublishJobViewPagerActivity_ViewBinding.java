/*
 * Connects the activity's tab_layout and view_pager fields to views looked up by id and sets them
 * back to null on unbind. A missing or wrongly typed view makes findRequiredViewAsType throw, and
 * a second unbind throws because target is already cleared.
 */
package com.lx.zhaopin.home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.xz.flycotablayout.SlidingTabLayout;

public class MinePublishJobViewPagerActivity_ViewBinding implements Unbinder {
  private MinePublishJobViewPagerActivity target;

  @UiThread
  public MinePublishJobViewPagerActivity_ViewBinding(
      MinePublishJobViewPagerActivity target) {
    // Uses the window's decor view as the root, so it must run after the content layout is set;
    // the activity does this by calling setContainer before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePublishJobViewPagerActivity_ViewBinding(MinePublishJobViewPagerActivity target,
      View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishJobViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
