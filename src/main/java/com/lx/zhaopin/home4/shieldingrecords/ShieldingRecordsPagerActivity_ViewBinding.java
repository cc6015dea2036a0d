/*
 * Connects the activity's annotated fields and click handler to its views. The constructor looks
 * up each id in the given root view, casts it to the field's type and assigns it. It also attaches
 * a debouncing listener that forwards back-button clicks to onViewClick. unbind undoes all of this
 * by nulling the fields and detaching the listener, and it may be called only once.
 */
package com.lx.zhaopin.home4.shieldingrecords;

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

public class ShieldingRecordsPagerActivity_ViewBinding implements Unbinder {
  private ShieldingRecordsPagerActivity target;

  /**
   * Keeps the back view so unbind can still detach its listener after the target's fields are
   * cleared.
   */
  private View view7f080220;

  @UiThread
  public ShieldingRecordsPagerActivity_ViewBinding(ShieldingRecordsPagerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShieldingRecordsPagerActivity_ViewBinding(final ShieldingRecordsPagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout without
    // it fails as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f080220 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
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
    ShieldingRecordsPagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // callback.
    view7f080220.setOnClickListener(null);
    view7f080220 = null;
  }
}
