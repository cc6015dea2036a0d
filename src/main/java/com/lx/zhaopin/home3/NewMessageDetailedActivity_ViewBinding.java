/*
 * Wires views of the activity's layout into fields of NewMessageDetailedActivity and routes
 * fifteen clickable views to the activity's single onViewClick(View) handler. The constructor
 * looks up each view by resource id under a root view, casts it to the field's type and assigns it
 * to the activity. For each clickable view it also installs a debouncing listener and keeps its
 * own reference to that view. unbind() undoes this: it nulls every activity field the constructor
 * set, then detaches and forgets the fifteen listeners, and it may run only once per instance.
 * Construction must come after the layout is in place, because every lookup is required.
 */
package com.lx.zhaopin.home3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lx.zhaopin.R;

/**
 * Holds the link between one activity instance and its views, from construction until unbind()
 * clears target.
 */
public class NewMessageDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() checks and clears it, which is how a second unbind is detected.
   */
  private NewMessageDetailedActivity target;

  /**
   * Kept apart from the activity's ll_nav_back field so unbind() can still reach the view to
   * remove its listener after that field has been nulled; each of the fifteen ...ClickedView
   * fields below follows the same pattern.
   */
  private View llNavBackClickedView;

  private View positionFunctionOneClickedView;

  private View positionFunctionTwoClickedView;

  private View positioncallPhoneClickedView;

  private View jobseekersCallPhoneClickedView;

  private View jobseekersParentClickedView;

  private View jobseekersFunctionOneClickedView;

  private View jobseekersFunctionTwoClickedView;

  private View positionParentClickedView;

  private View invitedInterViewClickedView;

  private View callphoneClickedView;

  private View companyDidClickedView;

  private View llMapBgClickedView;

  private View interviewResultOneClickedView;

  private View interviewResultTwoClickedView;

  /**
   * Binds against the activity window's decor view, so the whole window hierarchy is searched; the
   * content layout must already be set, or the first required lookup fails.
   */
  public NewMessageDetailedActivity_ViewBinding(NewMessageDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in order under source. An exception from any lookup stops construction,
   * leaving the fields assigned so far on the activity and returning no binding object that could
   * unbind them.
   */
  public NewMessageDetailedActivity_ViewBinding(final NewMessageDetailedActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that its uncast View can be stored in the matching
    // ...ClickedView field as well as cast into the activity's typed field.
    View view;
    // Plain, non-clickable fields go through findRequiredViewAsType, which finds and casts in one
    // step; in ButterKnife it throws IllegalStateException quoting the description string when the
    // id is missing or the view has another type.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // Clickable views use a separate find and then a cast, because the uncast View is also needed
    // for the listener and for unbind(); the description names both the field and the handler, so
    // an error message reports both.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackClickedView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is still
    // pending, and that state is shared by all these listeners. So a quick double tap on this or
    // any other bound view reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view shares this one handler, so onViewClick must tell them apart, for
        // example by the clicked view's id; a newly bound clickable view needs its id handled
        // there too.
        target.onViewClick(clicked);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_user_info_container = Utils.findRequiredViewAsType(source, R.id.ll_user_info_container, "field 'll_user_info_container'", LinearLayout.class);
    target.tv_user_position_name = Utils.findRequiredViewAsType(source, R.id.tv_user_position_name, "field 'tv_user_position_name'", TextView.class);
    target.tv_user_salary = Utils.findRequiredViewAsType(source, R.id.tv_user_salary, "field 'tv_user_salary'", TextView.class);
    target.tv_user_work_info = Utils.findRequiredViewAsType(source, R.id.tv_user_work_info, "field 'tv_user_work_info'", TextView.class);
    target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    target.tv_user_work_time = Utils.findRequiredViewAsType(source, R.id.tv_user_work_time, "field 'tv_user_work_time'", TextView.class);
    target.tv_user_work_education = Utils.findRequiredViewAsType(source, R.id.tv_user_work_education, "field 'tv_user_work_education'", TextView.class);
    target.tv_user_work_detail = Utils.findRequiredViewAsType(source, R.id.tv_user_work_detail, "field 'tv_user_work_detail'", TextView.class);
    // The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
    target.recycle_view_skills = Utils.findRequiredViewAsType(source, R.id.recycle_view_skills, "field 'recycle_view_skills'", RecyclerView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_interview_date_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_date_desc, "field 'tv_interview_date_desc'", TextView.class);
    target.tv_interview_position_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_position_desc, "field 'tv_interview_position_desc'", TextView.class);
    target.iv_interview_status = Utils.findRequiredViewAsType(source, R.id.iv_interview_status, "field 'iv_interview_status'", ImageView.class);
    target.tv_interview_location_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_location_desc, "field 'tv_interview_location_desc'", TextView.class);
    target.tv_interview_tip_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_tip_desc, "field 'tv_interview_tip_desc'", TextView.class);
    target.positionTip = Utils.findRequiredViewAsType(source, R.id.positionTip, "field 'positionTip'", TextView.class);
    target.hrApplyPosition = Utils.findRequiredViewAsType(source, R.id.hrApplyPosition, "field 'hrApplyPosition'", TextView.class);
    target.positionApplyDate = Utils.findRequiredViewAsType(source, R.id.positionApplyDate, "field 'positionApplyDate'", TextView.class);
    target.positionTipMsg = Utils.findRequiredViewAsType(source, R.id.positionTipMsg, "field 'positionTipMsg'", TextView.class);
    // The same find, cast, remember and listen sequence as the back button. The remaining
    // clickable views repeat it with their own ids and with Button, ImageView, RelativeLayout or
    // LinearLayout as the cast type.
    view = Utils.findRequiredView(source, R.id.positionFunctionOne, "field 'positionFunctionOne' and method 'onViewClick'");
    target.positionFunctionOne = Utils.castView(view, R.id.positionFunctionOne, "field 'positionFunctionOne'", Button.class);
    positionFunctionOneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.positionFunctionTwo, "field 'positionFunctionTwo' and method 'onViewClick'");
    target.positionFunctionTwo = Utils.castView(view, R.id.positionFunctionTwo, "field 'positionFunctionTwo'", Button.class);
    positionFunctionTwoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // An ImageView is made clickable here, so the icon itself, not a surrounding button, is what
    // arrives as the clicked view in onViewClick.
    view = Utils.findRequiredView(source, R.id.positioncallPhone, "field 'positioncallPhone' and method 'onViewClick'");
    target.positioncallPhone = Utils.castView(view, R.id.positioncallPhone, "field 'positioncallPhone'", ImageView.class);
    positioncallPhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobseekersCallPhone, "field 'jobseekersCallPhone' and method 'onViewClick'");
    target.jobseekersCallPhone = Utils.castView(view, R.id.jobseekersCallPhone, "field 'jobseekersCallPhone'", ImageView.class);
    jobseekersCallPhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // A whole container layout is clickable, so a tap inside it that no clickable child consumes
    // reaches onViewClick with this parent as the clicked view.
    view = Utils.findRequiredView(source, R.id.jobseekersParent, "field 'jobseekersParent' and method 'onViewClick'");
    target.jobseekersParent = Utils.castView(view, R.id.jobseekersParent, "field 'jobseekersParent'", RelativeLayout.class);
    jobseekersParentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Display-only views for this section get no listener; the activity only reads or fills them
    // through the assigned fields.
    target.jobseekersHeadImage = Utils.findRequiredViewAsType(source, R.id.jobseekersHeadImage, "field 'jobseekersHeadImage'", ImageView.class);
    target.jobseekersName = Utils.findRequiredViewAsType(source, R.id.jobseekersName, "field 'jobseekersName'", TextView.class);
    target.jobseekersOtherMsg = Utils.findRequiredViewAsType(source, R.id.jobseekersOtherMsg, "field 'jobseekersOtherMsg'", TextView.class);
    target.jobseekerCompanyAndPositionLinear = Utils.findRequiredViewAsType(source, R.id.jobseekerCompanyAndPositionLinear, "field 'jobseekerCompanyAndPositionLinear'", LinearLayout.class);
    target.jobseekerCompanyAndPosition = Utils.findRequiredViewAsType(source, R.id.jobseekerCompanyAndPosition, "field 'jobseekerCompanyAndPosition'", TextView.class);
    target.jobseekersAdvantage = Utils.findRequiredViewAsType(source, R.id.jobseekersAdvantage, "field 'jobseekersAdvantage'", TextView.class);
    target.jobseekersTip = Utils.findRequiredViewAsType(source, R.id.jobseekersTip, "field 'jobseekersTip'", TextView.class);
    target.jobseekersApplyPosition = Utils.findRequiredViewAsType(source, R.id.jobseekersApplyPosition, "field 'jobseekersApplyPosition'", TextView.class);
    target.jobseekersApplyDate = Utils.findRequiredViewAsType(source, R.id.jobseekersApplyDate, "field 'jobseekersApplyDate'", TextView.class);
    target.jobseekersTipMsg = Utils.findRequiredViewAsType(source, R.id.jobseekersTipMsg, "field 'jobseekersTipMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobseekersFunctionOne, "field 'jobseekersFunctionOne' and method 'onViewClick'");
    target.jobseekersFunctionOne = Utils.castView(view, R.id.jobseekersFunctionOne, "field 'jobseekersFunctionOne'", Button.class);
    jobseekersFunctionOneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobseekersFunctionTwo, "field 'jobseekersFunctionTwo' and method 'onViewClick'");
    target.jobseekersFunctionTwo = Utils.castView(view, R.id.jobseekersFunctionTwo, "field 'jobseekersFunctionTwo'", Button.class);
    jobseekersFunctionTwoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // interview_detailed and interviewdetailed (bound a few lines below) are two distinct ids
    // assigned to two distinct fields; changing one leaves the other untouched.
    target.interview_detailed = Utils.findRequiredViewAsType(source, R.id.interview_detailed, "field 'interview_detailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.positionParent, "field 'positionParent' and method 'onViewClick'");
    target.positionParent = Utils.castView(view, R.id.positionParent, "field 'positionParent'", RelativeLayout.class);
    positionParentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Another LinearLayout bound as a clickable container; the listener sits on the layout itself,
    // so onViewClick receives the layout and not any of its children.
    view = Utils.findRequiredView(source, R.id.invitedInterView, "field 'invitedInterView' and method 'onViewClick'");
    target.invitedInterView = Utils.castView(view, R.id.invitedInterView, "field 'invitedInterView'", LinearLayout.class);
    invitedInterViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Bound without a listener, unlike invitedInterView just above, so taps on this layout alone
    // do not reach onViewClick.
    target.interviewdetailed = Utils.findRequiredViewAsType(source, R.id.interviewdetailed, "field 'interviewdetailed'", LinearLayout.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.hr_imageV = Utils.findRequiredViewAsType(source, R.id.hr_imageV, "field 'hr_imageV'", ImageView.class);
    target.hr_content = Utils.findRequiredViewAsType(source, R.id.hr_content, "field 'hr_content'", TextView.class);
    target.interview_time = Utils.findRequiredViewAsType(source, R.id.interview_time, "field 'interview_time'", TextView.class);
    target.interview_position = Utils.findRequiredViewAsType(source, R.id.interview_position, "field 'interview_position'", TextView.class);
    target.interview_contact = Utils.findRequiredViewAsType(source, R.id.interview_contact, "field 'interview_contact'", TextView.class);
    // callphone is a clickable LinearLayout, separate from the two ImageView phone icons bound
    // earlier; onViewClick sees three different views that all relate to calling.
    view = Utils.findRequiredView(source, R.id.callphone, "field 'callphone' and method 'onViewClick'");
    target.callphone = Utils.castView(view, R.id.callphone, "field 'callphone'", LinearLayout.class);
    callphoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.interview_address = Utils.findRequiredViewAsType(source, R.id.interview_address, "field 'interview_address'", TextView.class);
    // The map view is looked up like any other view; the binding calls none of its lifecycle
    // methods, so any lifecycle forwarding it needs is left to the activity.
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    target.interview_note = Utils.findRequiredViewAsType(source, R.id.interview_note, "field 'interview_note'", TextView.class);
    // company_did is clickable as a whole layout, following the same container pattern as
    // positionParent and jobseekersParent.
    view = Utils.findRequiredView(source, R.id.company_did, "field 'company_did' and method 'onViewClick'");
    target.company_did = Utils.castView(view, R.id.company_did, "field 'company_did'", LinearLayout.class);
    companyDidClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // ll_map_bg is a clickable layout bound separately from mp_view, so taps routed through this
    // layout arrive at onViewClick as ll_map_bg, not as the map.
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    llMapBgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Display-only views of the result section, assigned before its two buttons.
    target.invitedInterViewResult = Utils.findRequiredViewAsType(source, R.id.invitedInterViewResult, "field 'invitedInterViewResult'", LinearLayout.class);
    target.interviewing_title = Utils.findRequiredViewAsType(source, R.id.interviewing_title, "field 'interviewing_title'", TextView.class);
    target.interviewing_content = Utils.findRequiredViewAsType(source, R.id.interviewing_content, "field 'interviewing_content'", TextView.class);
    // The two result buttons are bound last; a missing id here fails only after every earlier
    // field has already been assigned on the activity.
    view = Utils.findRequiredView(source, R.id.interview_result_one, "field 'interview_result_one' and method 'onViewClick'");
    target.interview_result_one = Utils.castView(view, R.id.interview_result_one, "field 'interview_result_one'", Button.class);
    interviewResultOneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Final lookup. When it succeeds, all sixty-two activity fields and all fifteen ...ClickedView
    // fields are set, which unbind() relies on.
    view = Utils.findRequiredView(source, R.id.interview_result_two, "field 'interview_result_two' and method 'onViewClick'");
    target.interview_result_two = Utils.castView(view, R.id.interview_result_two, "field 'interview_result_two'", Button.class);
    interviewResultTwoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * Releases the activity's views and listeners; calling it more than once is an error.
   */
  @Override
  public void unbind() {
    NewMessageDetailedActivity target = this.target;
    // A second call throws because target was cleared by the first. This guard runs before any
    // field is touched, so the failing call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on every later call.
    this.target = null;

    // Nulls the same sixty-two fields the constructor assigned, in the same order, so the activity
    // keeps no view references after unbinding; any field added to the constructor needs a
    // matching line here.
    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.ll_container = null;
    target.ll_user_info_container = null;
    target.tv_user_position_name = null;
    target.tv_user_salary = null;
    target.tv_user_work_info = null;
    target.tv_user_work_location = null;
    target.tv_user_work_time = null;
    target.tv_user_work_education = null;
    target.tv_user_work_detail = null;
    target.recycle_view_skills = null;
    target.iv_avatar = null;
    target.tv_nick_name = null;
    target.tv_interview_date_desc = null;
    target.tv_interview_position_desc = null;
    target.iv_interview_status = null;
    target.tv_interview_location_desc = null;
    target.tv_interview_tip_desc = null;
    target.positionTip = null;
    target.hrApplyPosition = null;
    target.positionApplyDate = null;
    target.positionTipMsg = null;
    target.positionFunctionOne = null;
    target.positionFunctionTwo = null;
    target.positioncallPhone = null;
    target.jobseekersCallPhone = null;
    target.jobseekersParent = null;
    target.jobseekersHeadImage = null;
    target.jobseekersName = null;
    target.jobseekersOtherMsg = null;
    target.jobseekerCompanyAndPositionLinear = null;
    target.jobseekerCompanyAndPosition = null;
    target.jobseekersAdvantage = null;
    target.jobseekersTip = null;
    target.jobseekersApplyPosition = null;
    target.jobseekersApplyDate = null;
    target.jobseekersTipMsg = null;
    target.jobseekersFunctionOne = null;
    target.jobseekersFunctionTwo = null;
    target.interview_detailed = null;
    target.positionParent = null;
    target.invitedInterView = null;
    target.interviewdetailed = null;
    target.company_logo = null;
    target.company_name = null;
    target.hr_imageV = null;
    target.hr_content = null;
    target.interview_time = null;
    target.interview_position = null;
    target.interview_contact = null;
    target.callphone = null;
    target.interview_address = null;
    target.mp_view = null;
    target.interview_note = null;
    target.company_did = null;
    target.ll_map_bg = null;
    target.invitedInterViewResult = null;
    target.interviewing_title = null;
    target.interviewing_content = null;
    target.interview_result_one = null;
    target.interview_result_two = null;

    // Detaching matters because each anonymous listener captured the activity as target, and a
    // view that keeps its listener keeps the activity reachable. These fields cannot be null here,
    // since a constructed binding has set all fifteen.
    llNavBackClickedView.setOnClickListener(null);
    llNavBackClickedView = null;
    positionFunctionOneClickedView.setOnClickListener(null);
    positionFunctionOneClickedView = null;
    positionFunctionTwoClickedView.setOnClickListener(null);
    positionFunctionTwoClickedView = null;
    positioncallPhoneClickedView.setOnClickListener(null);
    positioncallPhoneClickedView = null;
    jobseekersCallPhoneClickedView.setOnClickListener(null);
    jobseekersCallPhoneClickedView = null;
    jobseekersParentClickedView.setOnClickListener(null);
    jobseekersParentClickedView = null;
    jobseekersFunctionOneClickedView.setOnClickListener(null);
    jobseekersFunctionOneClickedView = null;
    jobseekersFunctionTwoClickedView.setOnClickListener(null);
    jobseekersFunctionTwoClickedView = null;
    positionParentClickedView.setOnClickListener(null);
    positionParentClickedView = null;
    invitedInterViewClickedView.setOnClickListener(null);
    invitedInterViewClickedView = null;
    callphoneClickedView.setOnClickListener(null);
    callphoneClickedView = null;
    companyDidClickedView.setOnClickListener(null);
    companyDidClickedView = null;
    llMapBgClickedView.setOnClickListener(null);
    llMapBgClickedView = null;
    interviewResultOneClickedView.setOnClickListener(null);
    interviewResultOneClickedView = null;
    // After the last listener is cleared, this binding object holds neither views nor the
    // activity.
    interviewResultTwoClickedView.setOnClickListener(null);
    interviewResultTwoClickedView = null;
  }
}
