/*
 * Connects ChooseRewardTypeActivity's back bar, three reward rows and three label TextViews to its
 * fields. The back bar and each row get a debounced listener that forwards the tapped view to
 * onViewClick, which tells them apart by id; the labels get no listener. The constructor keeps
 * each clickable view so unbind can remove its listener once the activity's fields are cleared. A
 * second unbind throws.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChooseRewardTypeActivity_ViewBinding implements Unbinder {
  private ChooseRewardTypeActivity target;

  private View view7f0a04c4;

  private View view7f0a04c8;

  private View view7f0a04cd;

  private View view7f0a04ce;

  public ChooseRewardTypeActivity_ViewBinding(ChooseRewardTypeActivity target) {
    // Looks views up in the window's decor view, so the activity must have set its content view; a
    // missing or wrongly typed view throws here.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRewardTypeActivity_ViewBinding(final ChooseRewardTypeActivity target,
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
    // Each required lookup's description string names the field and method, and it appears in the
    // exception if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rewardOnePosition, "field 'rewardOnePosition' and method 'onViewClick'");
    target.rewardOnePosition = Utils.castView(view, R.id.rewardOnePosition, "field 'rewardOnePosition'", LinearLayout.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardTwoPosition, "field 'rewardTwoPosition' and method 'onViewClick'");
    target.rewardTwoPosition = Utils.castView(view, R.id.rewardTwoPosition, "field 'rewardTwoPosition'", LinearLayout.class);
    view7f0a04cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardThreePosition, "field 'rewardThreePosition' and method 'onViewClick'");
    target.rewardThreePosition = Utils.castView(view, R.id.rewardThreePosition, "field 'rewardThreePosition'", LinearLayout.class);
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The labels are bound last; onCreate writes remaining counts into them after ButterKnife.bind
    // returns.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseRewardTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check instead of
    // running on a released activity.
    this.target = null;

    target.ll_nav_back = null;
    target.rewardOnePosition = null;
    target.rewardTwoPosition = null;
    target.rewardThreePosition = null;
    target.one = null;
    target.two = null;
    target.three = null;

    // Listeners are detached through the stored views, since the activity's fields were nulled
    // just above.
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
    view7f0a04cd.setOnClickListener(null);
    view7f0a04cd = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
  }
}
