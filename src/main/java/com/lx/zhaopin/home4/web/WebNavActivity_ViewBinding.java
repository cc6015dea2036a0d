/*
 * Connects WebNavActivity's view fields to views found under a root view, and routes clicks on the
 * back control to the activity's onViewClick. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup fails at bind time if the layout lacks the id, naming
 * the field in the message. unbind clears the fields and the click listener and can run only once.
 */
package com.lx.zhaopin.home4.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class WebNavActivity_ViewBinding implements Unbinder {
  private WebNavActivity target;

  private View view7f090349;

  public WebNavActivity_ViewBinding(WebNavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebNavActivity_ViewBinding(final WebNavActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    // The back view is kept so unbind can remove its click listener afterwards.
    view7f090349 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    WebNavActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.web_view = null;

    view7f090349.setOnClickListener(null);
    view7f090349 = null;
  }
}
