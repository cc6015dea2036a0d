/*
 * Wires PersonalTipActivity's annotated view fields and its click handler to views in the inflated
 * layout, and clears them again on unbind. The constructor looks up each required view by id,
 * stores it in the activity's field, and gives the back button and the tip button listeners that
 * forward to onViewClick. unbind nulls those fields and detaches the listeners, and it can succeed
 * only once.
 */
package com.lx.zhaopin.home4.personaltip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PersonalTipActivity_ViewBinding implements Unbinder {
  private PersonalTipActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View ll_nav_back_view;
  private View tv_ok_view;

  @UiThread
  public PersonalTipActivity_ViewBinding(PersonalTipActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTipActivity_ViewBinding(final PersonalTipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    ll_nav_back_view = view;
    // The debouncing listener drops clicks that follow too closely, then forwards to the
    // activity's click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.iv_bg_mine_tip = Utils.findRequiredViewAsType(source, R.id.iv_bg_mine_tip, "field 'iv_bg_mine_tip'", ImageView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_tip_desc = Utils.findRequiredViewAsType(source, R.id.tv_tip_desc, "field 'tv_tip_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tv_ok_view = view;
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
    PersonalTipActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.iv_bg_mine_tip = null;
    target.recycle_view = null;
    target.tv_tip_desc = null;
    target.tv_ok = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    ll_nav_back_view.setOnClickListener(null);
    ll_nav_back_view = null;
    tv_ok_view.setOnClickListener(null);
    tv_ok_view = null;
  }
}
