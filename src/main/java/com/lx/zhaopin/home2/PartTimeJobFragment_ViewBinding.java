/*
 * Connects PartTimeJobFragment to its layout. It looks up the tab strip, pager, filter text and
 * add icon inside the given root view and stores them in the fragment's fields. Clicks on the last
 * two are routed to onViewClick. unbind reverses each of these steps.
 */
package com.lx.zhaopin.home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.xz.flycotablayout.SlidingTabLayout;

public class PartTimeJobFragment_ViewBinding implements Unbinder {
  private PartTimeJobFragment target;

  /**
   * Kept so unbind can detach the filter text's click listener.
   */
  private View view2131298316;

  /**
   * Kept so unbind can detach the add icon's click listener.
   */
  private View view2131296831;

  @UiThread
  public PartTimeJobFragment_ViewBinding(final PartTimeJobFragment target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    // findRequiredView fails instead of returning null when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_more_filters, "field 'tv_more_filters' and method 'onViewClick'");
    target.tv_more_filters = Utils.castView(view, R.id.tv_more_filters, "field 'tv_more_filters'", TextView.class);
    view2131298316 = view;
    // A DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add_part_time_job, "field 'iv_add_part_time_job' and method 'onViewClick'");
    target.iv_add_part_time_job = Utils.castView(view, R.id.iv_add_part_time_job, "field 'iv_add_part_time_job'", ImageView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeJobFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.tv_more_filters = null;
    target.view_pager = null;
    target.iv_add_part_time_job = null;

    view2131298316.setOnClickListener(null);
    view2131298316 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
  }
}
