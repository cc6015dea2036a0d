/*
 * Binds HomeFirstFragment's views. The constructor finds each view under the source root and
 * stores it in the fragment's fields. It attaches debounced click listeners to six of the views,
 * and all six call target.onViewClick, which must tell the views apart from the clicked view it is
 * passed. unbind reverses all of this. It nulls the fields and removes the listeners so the
 * fragment no longer refers to the old views, and it can run only once per binding.
 */
package com.lx.zhaopin.home1;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.NoScrollViewPager;

public class HomeFirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private HomeFirstFragment target;

  /**
   * One field for each view that gets a click listener, kept so unbind can detach that listener.
   * Views without listeners need no such reference.
   */
  private View view2131297107;

  private View view2131296830;

  private View view2131298326;

  private View view2131298339;

  private View view2131298436;

  private View view2131298430;

  public HomeFirstFragment_ViewBinding(final HomeFirstFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view has another type,
    // and the description string names the field in that error.
    target.rl_nav_header = Utils.findRequiredViewAsType(source, R.id.rl_nav_header, "field 'rl_nav_header'", RelativeLayout.class);
    // A clickable view is looked up once as a plain View and then cast, so the same reference
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_nav_search, "field 'll_nav_search' and method 'onViewClick'");
    target.ll_nav_search = Utils.castView(view, R.id.ll_nav_search, "field 'll_nav_search'", LinearLayout.class);
    view2131297107 = view;
    // The debouncing listener suppresses rapid repeated clicks, and the anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_location, "field 'tv_nav_location' and method 'onViewClick'");
    target.tv_nav_location = Utils.castView(view, R.id.tv_nav_location, "field 'tv_nav_location'", TextView.class);
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.id_titleBar = Utils.findRequiredViewAsType(source, R.id.id_titleBar, "field 'id_titleBar'", LinearLayout.class);
    target.topScrollView = Utils.findRequiredViewAsType(source, R.id.topHor, "field 'topScrollView'", HorizontalScrollView.class);
    // Bound as a plain View, so no cast is needed.
    target.view_overlay = Utils.findRequiredView(source, R.id.view_overlay, "field 'view_overlay'");
    view = Utils.findRequiredView(source, R.id.tv_oneTitle, "field 'tv_oneTitle' and method 'onViewClick'");
    target.tv_oneTitle = Utils.castView(view, R.id.tv_oneTitle, "field 'tv_oneTitle'", TextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twoTitle, "field 'tv_twoTitle' and method 'onViewClick'");
    target.tv_twoTitle = Utils.castView(view, R.id.tv_twoTitle, "field 'tv_twoTitle'", TextView.class);
    view2131298436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_threeTitle, "field 'tv_threeTitle' and method 'onViewClick'");
    target.tv_threeTitle = Utils.castView(view, R.id.tv_threeTitle, "field 'tv_threeTitle'", TextView.class);
    view2131298430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.firstchoose = Utils.findRequiredViewAsType(source, R.id.firstchoose, "field 'firstchoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFirstFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment keeps no reference to the old view hierarchy after
    // unbinding.
    target.rl_nav_header = null;
    target.ll_nav_search = null;
    target.iv_add = null;
    target.tv_nav_location = null;
    target.view_pager = null;
    target.id_titleBar = null;
    target.topScrollView = null;
    target.view_overlay = null;
    target.tv_oneTitle = null;
    target.tv_twoTitle = null;
    target.tv_threeTitle = null;
    target.firstchoose = null;

    // Each listener holds the fragment through its captured target, so removing it breaks that
    // link from the views back to the fragment.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
    view2131298430.setOnClickListener(null);
    view2131298430 = null;
  }
}
