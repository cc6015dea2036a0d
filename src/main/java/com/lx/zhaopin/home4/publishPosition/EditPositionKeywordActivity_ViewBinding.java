/*
 * Binds EditPositionKeywordActivity's back bar, save button and keyword field, and routes taps on
 * each to its onViewClick. The constructor finds, casts and keeps each view so unbind can later
 * drop its listener after nulling the activity's fields. unbind works once; calling it again
 * throws.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditPositionKeywordActivity_ViewBinding implements Unbinder {
  private EditPositionKeywordActivity target;

  private View view7f0a04c4;

  private View view7f0a0264;

  private View view7f0a0202;

  public EditPositionKeywordActivity_ViewBinding(EditPositionKeywordActivity target) {
    // Uses the decor view as the root, so call it only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPositionKeywordActivity_ViewBinding(final EditPositionKeywordActivity target,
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
    // A tap on save makes onViewClick post the field's text and finish the activity.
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
    target.et_editposition = Utils.castView(view, R.id.et_editposition, "field 'et_editposition'", TextView.class);
    view7f0a0202 = view;
    // Taps on the keyword field are forwarded too; onViewClick has an empty case for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPositionKeywordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails at the check above.
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.et_editposition = null;

    // Listeners come off the stored views, as the activity's own fields are already null.
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
