/*
 * Connects CommonWordsActivity's annotated fields to views in its layout and routes clicks on the
 * back, send and skip views to onViewClick. The constructor looks up each id in the source view.
 * The three clickable views are also kept in fields, so unbind can later detach their listeners.
 * unbind clears the activity's view fields and the kept views, and can run only once.
 */
package com.lx.zhaopin.home1.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class CommonWordsActivity_ViewBinding implements Unbinder {
  private CommonWordsActivity target;

  private View viewf66;

  private View view4de;

  private View view1bb;

  @UiThread
  public CommonWordsActivity_ViewBinding(CommonWordsActivity target) {
    // Searches from the window's decor view, so the layout must already be set;
    // CommonWordsActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWordsActivity_ViewBinding(final CommonWordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    viewf66 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view4de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onViewClick'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    view1bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'll_bottom_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWordsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.rl_navication_bar = null;
    target.tv_nav_title = null;
    target.recycle_view = null;
    target.tv_ok = null;
    target.tv_jump = null;
    target.ll_bottom_container = null;

    // Removing the listeners from the kept views means they no longer call into the activity.
    viewf66.setOnClickListener(null);
    viewf66 = null;
    view4de.setOnClickListener(null);
    view4de = null;
    view1bb.setOnClickListener(null);
    view1bb = null;
  }
}
