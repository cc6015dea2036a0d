/*
 * Connects AcceptedPagerActivity's view fields to views found under a root view, which defaults to
 * the window's decor view. It also sends clicks on the back control to onViewClick. Each lookup is
 * required, so a missing id or a view of the wrong type fails during construction with a message
 * naming the field. unbind clears the fields and the click listener, and it may run only once.
 */
package com.lx.zhaopin.home4.accepted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;

public class AcceptedPagerActivity_ViewBinding implements Unbinder {
  private AcceptedPagerActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's field has
   * been nulled.
   */
  private View llNavBackView;

  @UiThread
  public AcceptedPagerActivity_ViewBinding(AcceptedPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptedPagerActivity_ViewBinding(final AcceptedPagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClick, so a
    // quick double tap does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedPagerActivity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.tab_layout = null;
    target.view_pager = null;

    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
  }
}
