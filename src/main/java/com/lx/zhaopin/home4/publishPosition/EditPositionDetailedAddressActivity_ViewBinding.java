/*
 * Binds EditPositionDetailedAddressActivity's back bar, save button and address field, and sends
 * taps on all three to its onViewClick. Lookups run under a root view, and each clickable view is
 * kept in a field so unbind can remove its listener. unbind clears the activity's view fields
 * first and throws on a second call.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditPositionDetailedAddressActivity_ViewBinding implements Unbinder {
  private EditPositionDetailedAddressActivity target;

  private View view7f0a04c4;

  private View view7f0a0264;

  private View view7f0a0202;

  public EditPositionDetailedAddressActivity_ViewBinding(
      EditPositionDetailedAddressActivity target) {
    // Passes the decor view as the root, which holds the layout's views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditPositionDetailedAddressActivity_ViewBinding(
      final EditPositionDetailedAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The address field is cast to TextView, so an EditText or any other TextView subclass in the
    // layout is accepted.
    view = Utils.findRequiredView(source, R.id.et_editposition, "field 'et_editposition' and method 'onViewClick'");
    target.et_editposition = Utils.castView(view, R.id.et_editposition, "field 'et_editposition'", TextView.class);
    view7f0a0202 = view;
    // Its taps reach onViewClick, which has no case for this id and so does nothing with them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPositionDetailedAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later unbind throws instead of touching a released
    // activity.
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.et_editposition = null;

    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
