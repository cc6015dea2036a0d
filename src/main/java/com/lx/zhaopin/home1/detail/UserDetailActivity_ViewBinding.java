/*
 * Binds the user-detail screen's views from a root view into the activity's fields and wires six
 * clickable views to the activity's onViewClick. The same six views are also kept in this object
 * so unbind can later detach their listeners. The constructor performs every lookup eagerly.
 * unbind is the one-time reverse step: it nulls the activity's view fields and removes the
 * listeners, and a second call throws.
 */
package com.lx.zhaopin.home1.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

/**
 * The target field doubles as the bound/unbound flag: it is non-null only between the constructor
 * and the first unbind.
 */
public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  /**
   * These six viewNNNN fields match the six setOnClickListener calls in the constructor one to
   * one, and unbind clears exactly these six.
   */
  private View view2131297097;

  private View view2131297103;

  private View view2131297104;

  private View view2131297102;

  private View view2131296951;

  private View view2131298069;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   * Otherwise the first required view is not found and construction throws.
   */
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure. A missing id or a view of the wrong class
   * throws with the quoted field or method name, leaving the fields after it unassigned.
   */
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are found untyped and then cast, because the untyped
    // reference is the one stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap on back calls onViewClick only once. Every listener here
    // calls the same onViewClick, which must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
    target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
    target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite' and method 'onViewClick'");
    target.ll_nav_more_favourite = Utils.castView(view, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // In this screen the favourite icon is looked up after its row; it has no listener, and clicks
    // come only from ll_nav_more_favourite.
    target.iv_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.iv_nav_more_favourite, "field 'iv_nav_more_favourite'", ImageView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.rl_user_avatar = Utils.findRequiredViewAsType(source, R.id.rl_user_avatar, "field 'rl_user_avatar'", RelativeLayout.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_activeTime = Utils.findRequiredViewAsType(source, R.id.tv_activeTime, "field 'tv_activeTime'", TextView.class);
    target.tv_user_work_status = Utils.findRequiredViewAsType(source, R.id.tv_user_work_status, "field 'tv_user_work_status'", TextView.class);
    // iv_user_resume is an ImageView that is made clickable, and it is the only clickable view in
    // the profile header; the avatar and sex icons above have no listener.
    view = Utils.findRequiredView(source, R.id.iv_user_resume, "field 'iv_user_resume' and method 'onViewClick'");
    target.iv_user_resume = Utils.castView(view, R.id.iv_user_resume, "field 'iv_user_resume'", ImageView.class);
    view2131296951 = view;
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
    // Each experience section is bound as a pair of LinearLayouts; the binding only stores them
    // and does not fill in any content.
    target.ll_work_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_work_experience_container, "field 'll_work_experience_container'", LinearLayout.class);
    target.ll_work_experience = Utils.findRequiredViewAsType(source, R.id.ll_work_experience, "field 'll_work_experience'", LinearLayout.class);
    target.work_experience_time_container = Utils.findRequiredViewAsType(source, R.id.work_experience_time_container, "field 'work_experience_time_container'", LinearLayout.class);
    target.work_time_experience = Utils.findRequiredViewAsType(source, R.id.work_time_experience, "field 'work_time_experience'", LinearLayout.class);
    target.ll_project_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_project_experience_container, "field 'll_project_experience_container'", LinearLayout.class);
    target.ll_project_experience = Utils.findRequiredViewAsType(source, R.id.ll_project_experience, "field 'll_project_experience'", LinearLayout.class);
    target.ll_education_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_education_experience_container, "field 'll_education_experience_container'", LinearLayout.class);
    target.ll_education_experience = Utils.findRequiredViewAsType(source, R.id.ll_education_experience, "field 'll_education_experience'", LinearLayout.class);
    // The bottom chat button is the last view given a listener. Everything after it is
    // display-only, so unbind has nothing to detach for those fields.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tv_bottom_chat' and method 'onViewClick'");
    target.tv_bottom_chat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tv_bottom_chat'", TextView.class);
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_bottom_info = Utils.findRequiredViewAsType(source, R.id.rl_bottom_info, "field 'rl_bottom_info'", RelativeLayout.class);
    // resumeid is bound as a LinearLayout despite its name; castView would throw if the layout
    // declared another class for that id.
    target.resumeid = Utils.findRequiredViewAsType(source, R.id.resumeid, "field 'resumeid'", LinearLayout.class);
    target.tv_focuson = Utils.findRequiredViewAsType(source, R.id.tv_focuson, "field 'tv_focuson'", TextView.class);
    target.iv_user_work_state = Utils.findRequiredViewAsType(source, R.id.iv_user_work_state, "field 'iv_user_work_state'", ImageView.class);
    target.tv_expecd_positionname = Utils.findRequiredViewAsType(source, R.id.tv_expecd_positionname, "field 'tv_expecd_positionname'", TextView.class);
    target.tv_expecd_wage = Utils.findRequiredViewAsType(source, R.id.tv_expecd_wage, "field 'tv_expecd_wage'", TextView.class);
    target.tv_expecd_othermsg = Utils.findRequiredViewAsType(source, R.id.tv_expecd_othermsg, "field 'tv_expecd_othermsg'", TextView.class);
    target.tv_expecd_num = Utils.findRequiredViewAsType(source, R.id.tv_expecd_num, "field 'tv_expecd_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing anything makes a repeated unbind fail straight away with
    // IllegalStateException.
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still reads these fields sees null, so view access must
    // not outlive unbind.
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

    // Removing the listeners breaks the view-to-listener-to-activity chain the anonymous classes
    // created. Each field is non-null here because a constructor that returns normally has
    // assigned all six.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
  }
}
