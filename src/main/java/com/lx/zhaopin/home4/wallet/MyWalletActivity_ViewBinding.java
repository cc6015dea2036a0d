/*
 * Connects MyWalletActivity's layout to its fields and click handling. Six views are found by id
 * under the root view and stored on the activity. The back row, the withdraw button and the
 * service row get debounced listeners that forward to onViewClick. unbind clears the fields and
 * removes those listeners.
 */
package com.lx.zhaopin.home4.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * view7f090349, view7f0908c1 and view7f09086b keep the three clickable views so unbind can
   * detach their listeners after the activity's fields are cleared.
   */
  private View view7f090349;

  private View view7f0908c1;

  private View view7f09086b;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Without an explicit root, the window's decor view is used, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws on a wrong type; the message
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f090349 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which also limits double taps on the
    // withdraw button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_withdrawal_moneyamount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_moneyamount, "field 'tv_withdrawal_moneyamount'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'onViewClick'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    view7f0908c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    view7f09086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_withdrawal_moneyamount = null;
    target.et_name = null;
    target.et_account = null;
    target.tv_withdrawal = null;
    target.tv_service = null;

    // Removing the listeners drops their references to the activity.
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f0908c1.setOnClickListener(null);
    view7f0908c1 = null;
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
  }
}
