/*
 * Binds WaitingInterviewPagerActivity's navigation, tab and pager view fields from a view tree and
 * wires the back and more items to its onViewClick; unbind undoes both. The two clickable views
 * are kept in their own fields so unbind can still remove their listeners after the activity's
 * fields are nulled.
 */
package com.lx.zhaopin.home4.waitinginterview;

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

public class WaitingInterviewPagerActivity_ViewBinding implements Unbinder {
  private WaitingInterviewPagerActivity target;

  private View ll_nav_back_view;

  private View tv_nav_more_view;

  @UiThread
  public WaitingInterviewPagerActivity_ViewBinding(WaitingInterviewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingInterviewPagerActivity_ViewBinding(final WaitingInterviewPagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because it serves both the typed field and the click listener;
    // a missing id throws with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    ll_nav_back_view = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not finish the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_more, "field 'tv_nav_more' and method 'onViewClick'");
    target.tv_nav_more = Utils.castView(view, R.id.tv_nav_more, "field 'tv_nav_more'", TextView.class);
    tv_nav_more_view = view;
    // Same debounced routing for the more item, so a double tap opens only one record or login
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WaitingInterviewPagerActivity target = this.target;
    // Unbinding twice fails, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.tv_nav_more = null;
    target.rl_navication_bar = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Listeners are removed so these views stop holding listeners that reference the activity.
    ll_nav_back_view.setOnClickListener(null);
    ll_nav_back_view = null;
    tv_nav_more_view.setOnClickListener(null);
    tv_nav_more_view = null;
  }
}
