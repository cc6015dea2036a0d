/*
 * Binds XiaoXiDetailActivity's views: the title text view goes into target.titleTv, and clicks on
 * left_layout go to target.onViewClicked through a debouncing listener. unbind clears the field
 * and the listener, and it may run only once.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class XiaoXiDetailActivity_ViewBinding implements Unbinder {
  private XiaoXiDetailActivity target;

  private View leftLayoutView;

  public XiaoXiDetailActivity_ViewBinding(XiaoXiDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoXiDetailActivity_ViewBinding(final XiaoXiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if title_tv is missing or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    // The clicked view is kept only so unbind can detach its listener.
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
    XiaoXiDetailActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
