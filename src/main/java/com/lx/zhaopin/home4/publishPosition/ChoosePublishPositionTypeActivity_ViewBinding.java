/*
 * Connects ChoosePublishPositionTypeActivity's view fields to views in its layout, and sends taps
 * on the back bar and both position-type rows to the activity's onViewClick. The constructor finds
 * each view under a root and casts it to the field's type. It keeps every clickable view in a
 * field of its own so that unbind can detach its listener later. unbind clears the activity's
 * fields and those listeners, and it may run only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChoosePublishPositionTypeActivity_ViewBinding implements Unbinder {
  private ChoosePublishPositionTypeActivity target;

  private View view7f0a04c4;

  private View view7f0a0444;

  private View view7f0a03fb;

  public ChoosePublishPositionTypeActivity_ViewBinding(ChoosePublishPositionTypeActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView has to run first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePublishPositionTypeActivity_ViewBinding(final ChoosePublishPositionTypeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    // Stored because unbind detaches this listener after the activity's field is already null.
    view7f0a04c4 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not trigger onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardPosition, "field 'rewardPosition' and method 'onViewClick'");
    target.rewardPosition = Utils.castView(view, R.id.rewardPosition, "field 'rewardPosition'", LinearLayout.class);
    view7f0a0444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normalPosition, "field 'normalPosition' and method 'onViewClick'");
    target.normalPosition = Utils.castView(view, R.id.normalPosition, "field 'normalPosition'", LinearLayout.class);
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view gets no listener, so unbind only nulls its field.
    target.position_describe = Utils.findRequiredViewAsType(source, R.id.position_describe, "field 'position_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePublishPositionTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ll_nav_back = null;
    target.rewardPosition = null;
    target.normalPosition = null;
    target.position_describe = null;

    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0444.setOnClickListener(null);
    view7f0a0444 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
