/*
 * Connects InterviewInvitationActivity to its layout by looking up each required view by id and
 * assigning it to the activity's matching field. Three of those views (back, confirm and the
 * interview-time row) get a DebouncingOnClickListener that forwards the clicked view to the
 * activity's onViewClick. The listener-bearing views are kept in this object so unbind can detach
 * their listeners. unbind nulls every assigned field and may be called only once.
 */
package com.lx.zhaopin.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.widget.calendar.view.CalendarView;

public class InterviewInvitationActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private InterviewInvitationActivity target;

  private View llNavBackView;

  private View tvActionOkView;

  private View llInterviewTimeView;

  @UiThread
  public InterviewInvitationActivity_ViewBinding(InterviewInvitationActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewInvitationActivity_ViewBinding(InterviewInvitationActivity target, View source) {
    this.target = target;

    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // Utils.findRequiredView fails with the given description if the id is absent, so the layout
    // must contain every id looked up here.
    View view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_position_name = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tv_position_name'", TextView.class);
    target.tv_user_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_number, "field 'tv_user_phone_number'", TextView.class);
    target.iv_edit_user_phone = Utils.findRequiredViewAsType(source, R.id.iv_edit_user_phone, "field 'iv_edit_user_phone'", ImageView.class);
    target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    target.iv_edit_user_location = Utils.findRequiredViewAsType(source, R.id.iv_edit_user_location, "field 'iv_edit_user_location'", ImageView.class);
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CalendarView.class);
    target.tv_interview_time = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tv_interview_time'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_action_ok, "field 'tv_action_ok' and method 'onViewClick'");
    target.tv_action_ok = Utils.castView(view2, R.id.tv_action_ok, "field 'tv_action_ok'", TextView.class);
    tvActionOkView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This row has no field on the activity; it is only looked up to attach the click listener
    // that opens the time picker.
    View view3 = Utils.findRequiredView(source, R.id.ll_interview_time, "method 'onViewClick'");
    llInterviewTimeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewInvitationActivity target = this.target;
    // A second unbind call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.tv_title = null;
    target.tv_position_name = null;
    target.tv_user_phone_number = null;
    target.iv_edit_user_phone = null;
    target.tv_user_work_location = null;
    target.iv_edit_user_location = null;
    target.calendar_view = null;
    target.tv_interview_time = null;
    target.tv_action_ok = null;

    // Detaching the listeners stops them from calling into the activity, whose reference they
    // still hold after the fields are cleared.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    tvActionOkView.setOnClickListener(null);
    tvActionOkView = null;
    llInterviewTimeView.setOnClickListener(null);
    llInterviewTimeView = null;
  }
}
