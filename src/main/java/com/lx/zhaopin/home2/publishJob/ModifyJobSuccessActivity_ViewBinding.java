/*
 * Hooks the success screen's next button to onViewClick without storing the button in an activity
 * field. The view is kept here only so unbind can detach its listener. unbind clears the target
 * first and throws if it is called again.
 */
package com.lx.zhaopin.home2.publishJob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ModifyJobSuccessActivity_ViewBinding implements Unbinder {
  private ModifyJobSuccessActivity target;

  private View viewNextTip;

  @UiThread
  public ModifyJobSuccessActivity_ViewBinding(ModifyJobSuccessActivity target) {
    // Searches the whole window through the decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyJobSuccessActivity_ViewBinding(final ModifyJobSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if tv_next_tip is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "method 'onViewClick'");
    viewNextTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyJobSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The activity has no bound fields to clear, so unbinding only needs to drop the click
    // listener.
    viewNextTip.setOnClickListener(null);
    viewNextTip = null;
  }
}
