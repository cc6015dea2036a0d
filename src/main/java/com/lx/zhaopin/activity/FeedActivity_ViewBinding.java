/*
 * Binds FeedActivity's titleTv field to the title_tv view and routes clicks on left_layout to
 * onViewClicked through a debouncing listener. left_layout gets no field on the activity and is
 * kept here only so unbind can remove its listener. unbind clears titleTv and that listener, and
 * throws IllegalStateException if called a second time.
 */
package com.lx.zhaopin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  private View view2131296991;

  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // left_layout is looked up only for its click handler, so the error for a missing view names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    view2131296991.setOnClickListener(null);
    view2131296991 = null;
  }
}
