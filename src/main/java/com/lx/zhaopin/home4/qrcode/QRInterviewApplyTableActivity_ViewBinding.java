/*
 * Connects QRInterviewApplyTableActivity's four annotated view fields and its onViewClick handler
 * to views in the layout, and releases them on unbind. The single-argument constructor searches
 * the activity window's decor view, so the content view must be set first. Every lookup is
 * required, so a missing id fails during binding. The back area and the next button both route
 * clicks through a debouncing listener into onViewClick, which tells them apart by view id.
 */
package com.lx.zhaopin.home4.qrcode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class QRInterviewApplyTableActivity_ViewBinding implements Unbinder {
  private QRInterviewApplyTableActivity target;

  private View llNavBackView;

  private View tvNextTipView;

  @UiThread
  public QRInterviewApplyTableActivity_ViewBinding(QRInterviewApplyTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRInterviewApplyTableActivity_ViewBinding(final QRInterviewApplyTableActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // The next button has no field of its own; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "method 'onViewClick'");
    tvNextTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRInterviewApplyTableActivity target = this.target;
    // Unbinding twice throws, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.ll_container = null;

    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    tvNextTipView.setOnClickListener(null);
    tvNextTipView = null;
  }
}
