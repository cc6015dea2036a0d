/*
 * Connects a WithdrawalActivity to its inflated layout. It looks up six views by id under a source
 * view and stores them in the activity's fields. Clicks on the back row, the withdrawal text and
 * the service text all go to the activity's onViewClick, which tells them apart by view id. unbind
 * undoes this by clearing the fields and detaching the three listeners.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;
  private View llNavBackView;
  private View tvWithdrawalView;
  private View tvServiceView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The one-argument form searches the window's decor view, so it only works after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    // The raw view is kept so that unbind can still detach its listener after the activity's field
    // has been nulled.
    llNavBackView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These three views are bound without listeners, so no view reference is kept for them.
    target.tv_withdrawal_moneyamount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_moneyamount, "field 'tv_withdrawal_moneyamount'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'onViewClick'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled first, which is what makes
    // that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_withdrawal_moneyamount = null;
    target.et_name = null;
    target.et_account = null;
    target.tv_withdrawal = null;
    target.tv_service = null;

    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
