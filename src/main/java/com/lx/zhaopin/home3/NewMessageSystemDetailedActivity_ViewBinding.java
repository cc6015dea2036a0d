/*
 * Binds the system-detail screen's back container and help container. It finds each one under a
 * root view, assigns it to the activity's field, and attaches a debouncing click listener that
 * forwards to the activity's onViewClick. Both views are also kept here so unbind can remove their
 * listeners. Both ids are required, so if either is missing from the layout, the lookup throws
 * during construction and the error text names the field and the method. unbind nulls the target,
 * so a second call throws IllegalStateException.
 */
package com.lx.zhaopin.home3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class NewMessageSystemDetailedActivity_ViewBinding implements Unbinder {
  private NewMessageSystemDetailedActivity target;

  private View view2131297097;

  private View view2131297207;

  @UiThread
  public NewMessageSystemDetailedActivity_ViewBinding(NewMessageSystemDetailedActivity target) {
    // Uses the decor view as the search root, so this needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageSystemDetailedActivity_ViewBinding(final NewMessageSystemDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same view serves as both the bound field and the click source, which is why it is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.message_help, "field 'message_help' and method 'onViewClick'");
    target.message_help = Utils.castView(view, R.id.message_help, "field 'message_help'", LinearLayout.class);
    view2131297207 = view;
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
    NewMessageSystemDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.ll_nav_back = null;
    target.message_help = null;

    // Each stored view's listener is removed and the reference dropped, so neither view keeps the
    // activity reachable.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}
