/*
 * Binds EditPositionDescribeActivity's back bar, save button and text field, and forwards taps on
 * each of them to its onViewClick. The constructor finds the views under a root, casts them, and
 * keeps each in a field so unbind can detach the listeners after clearing the activity's fields.
 * unbind may run only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditPositionDescribeActivity_ViewBinding implements Unbinder {
  private EditPositionDescribeActivity target;

  private View view7f0a04c4;

  private View view7f0a0264;

  private View view7f0a0201;

  public EditPositionDescribeActivity_ViewBinding(EditPositionDescribeActivity target) {
    // Finds views under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EditPositionDescribeActivity_ViewBinding(final EditPositionDescribeActivity target,
      View source) {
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
    // The save button must be a TextView or the cast throws; its taps post the typed text.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_editposition, "field 'et_editposition' and method 'onViewClick'");
    target.et_editposition = Utils.castView(view, R.id.et_editposition, "field 'et_editposition'", EditText.class);
    view7f0a0201 = view;
    // Taps on the edit field also reach onViewClick, whose switch has no case for its id, so they
    // fall through without effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPositionDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeat call hits the exception above.
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.et_editposition = null;

    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
  }
}
