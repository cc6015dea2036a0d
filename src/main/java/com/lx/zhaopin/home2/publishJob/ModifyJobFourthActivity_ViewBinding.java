/*
 * Connects ModifyJobFourthActivity's fields to its layout: text views for location, date, contact
 * method, contact person and time, an edit text for the contact number, five rows and the
 * next-step label. Each of the six clickable views gets a debouncing listener that routes to the
 * activity's single onViewClick, so that method has to tell clicks apart by the view it receives.
 * The clickable views are also kept in private fields here, so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.lx.zhaopin.home2.publishJob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ModifyJobFourthActivity_ViewBinding implements Unbinder {
  private ModifyJobFourthActivity target;

  /**
   * Held only so unbind can remove the listener; the activity's own field is nulled separately.
   */
  private View rlWorkLocationView;

  private View rlWorkDateView;

  private View rlWorkContactUsWayView;

  private View rlWorkContactUsView;

  private View rlWorkTimeView;

  private View tvNextTipView;

  @UiThread
  public ModifyJobFourthActivity_ViewBinding(ModifyJobFourthActivity target) {
    // With no root view given, it searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyJobFourthActivity_ViewBinding(final ModifyJobFourthActivity target, View source) {
    this.target = target;

    target.tv_work_location = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
    // Reused for each clickable view in turn: found, cast to its field type, stored for unbind,
    // then given a listener.
    View view;
    // A required lookup fails with a message naming the field and the method if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.rl_work_location, "field 'rl_work_location' and method 'onViewClick'");
    target.rl_work_location = Utils.castView(view, R.id.rl_work_location, "field 'rl_work_location'", RelativeLayout.class);
    rlWorkLocationView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one, so a rapid double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_work_date = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_date, "field 'rl_work_date' and method 'onViewClick'");
    target.rl_work_date = Utils.castView(view, R.id.rl_work_date, "field 'rl_work_date'", RelativeLayout.class);
    rlWorkDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_work_contact_us_way = Utils.findRequiredViewAsType(source, R.id.tv_work_contact_us_way, "field 'tv_work_contact_us_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_contact_us_way, "field 'rl_work_contact_us_way' and method 'onViewClick'");
    target.rl_work_contact_us_way = Utils.castView(view, R.id.rl_work_contact_us_way, "field 'rl_work_contact_us_way'", RelativeLayout.class);
    rlWorkContactUsWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_work_contact_us = Utils.findRequiredViewAsType(source, R.id.tv_work_contact_us, "field 'tv_work_contact_us'", TextView.class);
    // The number field is bound for reading only and gets no click listener.
    target.et_work_contact_us_number = Utils.findRequiredViewAsType(source, R.id.et_work_contact_us_number, "field 'et_work_contact_us_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_work_contact_us, "field 'rl_work_contact_us' and method 'onViewClick'");
    target.rl_work_contact_us = Utils.castView(view, R.id.rl_work_contact_us, "field 'rl_work_contact_us'", RelativeLayout.class);
    rlWorkContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_time, "field 'rl_work_time' and method 'onViewClick'");
    target.rl_work_time = Utils.castView(view, R.id.rl_work_time, "field 'rl_work_time'", RelativeLayout.class);
    rlWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The next-step label is looked up as a plain view first, then castView checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    tvNextTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyJobFourthActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to every bound view, including the ones that are not
    // clickable.
    target.tv_work_location = null;
    target.rl_work_location = null;
    target.tv_work_date = null;
    target.rl_work_date = null;
    target.tv_work_contact_us_way = null;
    target.rl_work_contact_us_way = null;
    target.tv_work_contact_us = null;
    target.et_work_contact_us_number = null;
    target.rl_work_contact_us = null;
    target.tv_work_time = null;
    target.rl_work_time = null;
    target.tv_next_tip = null;

    // Removing each listener drops that view's reference to the activity, and the stored view is
    // then released.
    rlWorkLocationView.setOnClickListener(null);
    rlWorkLocationView = null;
    rlWorkDateView.setOnClickListener(null);
    rlWorkDateView = null;
    rlWorkContactUsWayView.setOnClickListener(null);
    rlWorkContactUsWayView = null;
    rlWorkContactUsView.setOnClickListener(null);
    rlWorkContactUsView = null;
    rlWorkTimeView.setOnClickListener(null);
    rlWorkTimeView = null;
    tvNextTipView.setOnClickListener(null);
    tvNextTipView = null;
  }
}
