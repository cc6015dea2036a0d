/*
 * Connects a companyMemberActivity to its inflated layout. It finds four views by id, casts them
 * into the activity's fields, and sends clicks on the red-envelope image, the withdrawal image and
 * the back row to onViewClick. unbind clears the fields and detaches those three listeners.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyMemberActivity_ViewBinding implements Unbinder {
  private companyMemberActivity target;
  private View ivGetRedEnvelopeView;
  private View ivWithdrawalView;
  private View llNavBackView;

  public companyMemberActivity_ViewBinding(companyMemberActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public companyMemberActivity_ViewBinding(final companyMemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_getRedEnvelope, "field 'iv_getRedEnvelope' and method 'onViewClick'");
    target.iv_getRedEnvelope = Utils.castView(view, R.id.iv_getRedEnvelope, "field 'iv_getRedEnvelope'", ImageView.class);
    // Kept only so unbind can remove the listener later.
    ivGetRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_withdrawal, "field 'iv_withdrawal' and method 'onViewClick'");
    target.iv_withdrawal = Utils.castView(view, R.id.iv_withdrawal, "field 'iv_withdrawal'", ImageView.class);
    ivWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // tv_amount takes no clicks, so no view reference is stored for it.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    companyMemberActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_getRedEnvelope = null;
    target.iv_withdrawal = null;
    target.tv_amount = null;
    target.ll_nav_back = null;

    ivGetRedEnvelopeView.setOnClickListener(null);
    ivGetRedEnvelopeView = null;
    ivWithdrawalView.setOnClickListener(null);
    ivWithdrawalView = null;
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
  }
}
