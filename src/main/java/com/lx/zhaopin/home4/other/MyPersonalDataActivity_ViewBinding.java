/*
 * Binds the personal-data screen's views to the matching fields of a MyPersonalDataActivity and
 * wires its clickable views to that activity. The constructor looks up every view by resource id
 * under a root view and stores it in the activity's field. Six views get a click listener that
 * forwards the clicked view to the activity's onViewClick. Those six views are also kept in this
 * object. unbind can then run once to clear the activity's fields and remove those listeners. A
 * second unbind call fails.
 */
package com.lx.zhaopin.home4.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MyPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null is how a repeated unbind call
   * is detected.
   */
  private MyPersonalDataActivity target;

  /**
   * The six View fields hold the clickable views. After unbind clears the activity's fields, these
   * are the only references left for removing their click listeners.
   */
  private View llNavBackView;

  private View llNavMoreReportView;

  private View llNavMoreShareView;

  private View llNavMoreFavouriteView;

  private View ivUserResumeView;

  private View tvBottomChatView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the lookups will not find the views.
   */
  public MyPersonalDataActivity_ViewBinding(MyPersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order and each one is required. If an id is absent or has the wrong
   * type, the constructor throws at that point. Fields assigned before the failure keep their
   * values.
   */
  public MyPersonalDataActivity_ViewBinding(final MyPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is not under source. The
    // quoted text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // Every clickable view in this class forwards to the same onViewClick with itself as the
    // argument, so the activity must tell the views apart by id. DebouncingOnClickListener filters
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same find, cast, store and listen sequence as the back view. The report entry also feeds
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
    target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
    llNavMoreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
    target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
    llNavMoreShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The favourite container is the clickable part. The icon inside it, bound on the next line,
    // has no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite' and method 'onViewClick'");
    target.ll_nav_more_favourite = Utils.castView(view, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
    llNavMoreFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click method use findRequiredViewAsType, which combines the lookup and the
    // type check in one call and keeps no extra reference.
    target.iv_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.iv_nav_more_favourite, "field 'iv_nav_more_favourite'", ImageView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.rl_user_avatar = Utils.findRequiredViewAsType(source, R.id.rl_user_avatar, "field 'rl_user_avatar'", RelativeLayout.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_activeTime = Utils.findRequiredViewAsType(source, R.id.tv_activeTime, "field 'tv_activeTime'", TextView.class);
    target.tv_user_work_status = Utils.findRequiredViewAsType(source, R.id.tv_user_work_status, "field 'tv_user_work_status'", TextView.class);
    // The resume image is the only clickable view in the header block. Its clicks also go through
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_user_resume, "field 'iv_user_resume' and method 'onViewClick'");
    target.iv_user_resume = Utils.castView(view, R.id.iv_user_resume, "field 'iv_user_resume'", ImageView.class);
    ivUserResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_user_info_header = Utils.findRequiredViewAsType(source, R.id.rl_user_info_header, "field 'rl_user_info_header'", RelativeLayout.class);
    target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    target.tv_user_work_time = Utils.findRequiredViewAsType(source, R.id.tv_user_work_time, "field 'tv_user_work_time'", TextView.class);
    target.tv_user_work_education = Utils.findRequiredViewAsType(source, R.id.tv_user_work_education, "field 'tv_user_work_education'", TextView.class);
    target.tv_user_work_age = Utils.findRequiredViewAsType(source, R.id.tv_user_work_age, "field 'tv_user_work_age'", TextView.class);
    target.tv_user_advantage = Utils.findRequiredViewAsType(source, R.id.tv_user_advantage, "field 'tv_user_advantage'", TextView.class);
    // Each experience section is bound as both an outer container and an inner layout. These are
    // separate ids and need separate fields.
    target.ll_work_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_work_experience_container, "field 'll_work_experience_container'", LinearLayout.class);
    target.ll_work_experience = Utils.findRequiredViewAsType(source, R.id.ll_work_experience, "field 'll_work_experience'", LinearLayout.class);
    target.work_experience_time_container = Utils.findRequiredViewAsType(source, R.id.work_experience_time_container, "field 'work_experience_time_container'", LinearLayout.class);
    target.work_time_experience = Utils.findRequiredViewAsType(source, R.id.work_time_experience, "field 'work_time_experience'", LinearLayout.class);
    target.ll_project_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_project_experience_container, "field 'll_project_experience_container'", LinearLayout.class);
    target.ll_project_experience = Utils.findRequiredViewAsType(source, R.id.ll_project_experience, "field 'll_project_experience'", LinearLayout.class);
    target.ll_education_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_education_experience_container, "field 'll_education_experience_container'", LinearLayout.class);
    target.ll_education_experience = Utils.findRequiredViewAsType(source, R.id.ll_education_experience, "field 'll_education_experience'", LinearLayout.class);
    // The bottom chat text is the sixth and last view wired to onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tv_bottom_chat' and method 'onViewClick'");
    target.tv_bottom_chat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tv_bottom_chat'", TextView.class);
    tvBottomChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining lookups are plain field bindings. A layout missing any of these ids still
    // makes the whole binding fail here.
    target.rl_bottom_info = Utils.findRequiredViewAsType(source, R.id.rl_bottom_info, "field 'rl_bottom_info'", RelativeLayout.class);
    target.resumeid = Utils.findRequiredViewAsType(source, R.id.resumeid, "field 'resumeid'", LinearLayout.class);
    target.tv_focuson = Utils.findRequiredViewAsType(source, R.id.tv_focuson, "field 'tv_focuson'", TextView.class);
    target.iv_user_work_state = Utils.findRequiredViewAsType(source, R.id.iv_user_work_state, "field 'iv_user_work_state'", ImageView.class);
    target.tv_expecd_positionname = Utils.findRequiredViewAsType(source, R.id.tv_expecd_positionname, "field 'tv_expecd_positionname'", TextView.class);
    target.tv_expecd_wage = Utils.findRequiredViewAsType(source, R.id.tv_expecd_wage, "field 'tv_expecd_wage'", TextView.class);
    target.tv_expecd_othermsg = Utils.findRequiredViewAsType(source, R.id.tv_expecd_othermsg, "field 'tv_expecd_othermsg'", TextView.class);
    target.tv_expecd_num = Utils.findRequiredViewAsType(source, R.id.tv_expecd_num, "field 'tv_expecd_num'", TextView.class);
  }

  /**
   * Releases the binding. Field nulling happens before listener removal, and both depend on target
   * having been non-null at entry.
   */
  @Override
  public void unbind() {
    MyPersonalDataActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity stop holding the view hierarchy. Code that reads
    // these fields after unbind will see null.
    target.ll_nav_back = null;
    target.ll_nav_more_report = null;
    target.ll_nav_more_share = null;
    target.ll_nav_more_favourite = null;
    target.iv_nav_more_favourite = null;
    target.rl_navication_bar = null;
    target.iv_user_avatar = null;
    target.iv_user_sex = null;
    target.rl_user_avatar = null;
    target.tv_user_nick_name = null;
    target.tv_activeTime = null;
    target.tv_user_work_status = null;
    target.iv_user_resume = null;
    target.rl_user_info_header = null;
    target.tv_user_work_location = null;
    target.tv_user_work_time = null;
    target.tv_user_work_education = null;
    target.tv_user_work_age = null;
    target.tv_user_advantage = null;
    target.ll_work_experience_container = null;
    target.ll_work_experience = null;
    target.work_experience_time_container = null;
    target.work_time_experience = null;
    target.ll_project_experience_container = null;
    target.ll_project_experience = null;
    target.ll_education_experience_container = null;
    target.ll_education_experience = null;
    target.tv_bottom_chat = null;
    target.rl_bottom_info = null;
    target.resumeid = null;
    target.tv_focuson = null;
    target.iv_user_work_state = null;
    target.tv_expecd_positionname = null;
    target.tv_expecd_wage = null;
    target.tv_expecd_othermsg = null;
    target.tv_expecd_num = null;

    // Each stored clickable view loses its listener. Its anonymous listener captures target, so
    // removing it stops clicks from reaching the activity after unbind.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    llNavMoreReportView.setOnClickListener(null);
    llNavMoreReportView = null;
    llNavMoreShareView.setOnClickListener(null);
    llNavMoreShareView = null;
    llNavMoreFavouriteView.setOnClickListener(null);
    llNavMoreFavouriteView = null;
    ivUserResumeView.setOnClickListener(null);
    ivUserResumeView = null;
    tvBottomChatView.setOnClickListener(null);
    tvBottomChatView = null;
  }
}
