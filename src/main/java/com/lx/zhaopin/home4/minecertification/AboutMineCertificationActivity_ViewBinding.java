/*
 * Binds AboutMineCertificationActivity's three view fields by id under a root view and routes taps
 * on the back area to the activity's onViewClick. The one-argument constructor uses the activity
 * window's decor view as root. unbind clears the fields, detaches the click listener and may be
 * called only once.
 */
package com.lx.zhaopin.home4.minecertification;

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

public class AboutMineCertificationActivity_ViewBinding implements Unbinder {
  private AboutMineCertificationActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View navBackView;

  @UiThread
  public AboutMineCertificationActivity_ViewBinding(AboutMineCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMineCertificationActivity_ViewBinding(final AboutMineCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    navBackView = view;
    // ButterKnife's debouncing listener ignores further taps that arrive before the next frame, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMineCertificationActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
