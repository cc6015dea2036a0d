/*
 * Binds the change-password screen's eight views to the fields of a NotifyPasswordActivity. The
 * constructor looks up each view by id under a root view. The back, verification-code and OK views
 * forward clicks to the activity's onViewClick. unbind, allowed only once, nulls those fields and
 * removes the three click listeners.
 */
package com.lx.zhaopin.home4.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class NotifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private NotifyPasswordActivity target;

  /**
   * These three fields keep the clickable views so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View llNavBackView;

  private View tvVerificationCodeView;

  private View tvOkView;

  public NotifyPasswordActivity_ViewBinding(NotifyPasswordActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyPasswordActivity_ViewBinding(final NotifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. That stops
    // binding partway through.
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
    target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
    target.et_user_verification_code = Utils.findRequiredViewAsType(source, R.id.et_user_verification_code, "field 'et_user_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onViewClick'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
    tvVerificationCodeView = view;
    // Taps on the code button reach onViewClick only through this listener. Disabling the view
    // during the countdown keeps these taps from arriving.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_user_password = Utils.findRequiredViewAsType(source, R.id.et_user_password, "field 'et_user_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotifyPasswordActivity target = this.target;
    // A repeated unbind call throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.et_user_phone = null;
    target.et_user_verification_code = null;
    target.tv_verification_code = null;
    target.et_user_password = null;
    target.tv_ok = null;

    // Removing the listeners drops their captured activity reference, so clicks after unbind do
    // nothing.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
