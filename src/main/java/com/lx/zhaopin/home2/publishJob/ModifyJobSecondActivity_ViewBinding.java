/*
 * Connects ModifyJobSecondActivity to its layout. It finds the three text fields and the next
 * button by id, stores them in the activity's fields, and routes button clicks to onViewClick.
 * unbind reverses this by clearing those fields and the click listener, and it may be called only
 * once.
 */
package com.lx.zhaopin.home2.publishJob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ModifyJobSecondActivity_ViewBinding implements Unbinder {
  private ModifyJobSecondActivity target;

  private View viewNextTip;

  @UiThread
  public ModifyJobSecondActivity_ViewBinding(ModifyJobSecondActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's view hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyJobSecondActivity_ViewBinding(final ModifyJobSecondActivity target, View source) {
    this.target = target;

    View view;
    target.et_job_title = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'et_job_title'", EditText.class);
    target.et_job_content = Utils.findRequiredViewAsType(source, R.id.et_job_content, "field 'et_job_content'", EditText.class);
    target.et_job_persion_num = Utils.findRequiredViewAsType(source, R.id.et_job_persion_num, "field 'et_job_persion_num'", EditText.class);
    // One lookup serves both the field and the click handler; a missing id fails here with the
    // given description.
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    viewNextTip = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats before calling
    // onViewClick.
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
    ModifyJobSecondActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_job_title = null;
    target.et_job_content = null;
    target.et_job_persion_num = null;
    target.tv_next_tip = null;

    // The listener is removed through the view kept here, since the activity's tv_next_tip field
    // was already set to null above.
    viewNextTip.setOnClickListener(null);
    viewNextTip = null;
  }
}
