/*
 * Binds YiLuQuActivity's views: title_tv is stored in target.titleTv and, together with
 * left_layout, routes its clicks to target.onViewClicked. Both use debouncing listeners, and
 * onViewClicked has to tell the two views apart by id. unbind nulls the field, detaches both
 * listeners and throws on a second call.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class YiLuQuActivity_ViewBinding implements Unbinder {
  private YiLuQuActivity target;

  private View titleTvView;

  private View leftLayoutView;

  public YiLuQuActivity_ViewBinding(YiLuQuActivity target) {
    // Resolves the ids against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YiLuQuActivity_ViewBinding(final YiLuQuActivity target, View source) {
    this.target = target;

    View view;
    // title_tv is both a bound field and a click target, so the one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_layout has only a method binding; it is not stored on the activity, only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YiLuQuActivity target = this.target;
    // Once target is null the bindings are already gone, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Both listeners are removed so neither view keeps the activity reachable after unbinding.
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
