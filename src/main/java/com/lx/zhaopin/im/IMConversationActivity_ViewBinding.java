/*
 * Binds the IM conversation activity's navigation bar, several groups of header views numbered 1
 * to 4, a bottom bar and a help entry to views found under one root. Clicks from four of those
 * views go to the activity's onViewClick. The constructor fills the target's fields in a fixed
 * order and attaches debounced listeners to ll_nav_back, ll_nav_send_phone, ll_nav_send_resume and
 * message_help, keeping those four View objects privately. unbind, allowed once, clears every
 * target field and then removes the four listeners through the saved references.
 */
package com.lx.zhaopin.im;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class IMConversationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  private IMConversationActivity target;

  /**
   * The four View fields below mirror the four clickable views, kept here so unbind can strip
   * their listeners without going through the target's typed fields.
   */
  private View view2131297097;

  private View view2131297108;

  private View view2131297109;

  private View view2131297207;

  public IMConversationActivity_ViewBinding(IMConversationActivity target) {
    // Searches under the window's decor view, so it must run after the activity has set its
    // content; a missing view makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which all ids are searched; it can be any view that contains the
   * whole layout.
   */
  public IMConversationActivity_ViewBinding(final IMConversationActivity target, View source) {
    // Target is stored before any lookup, but if a later lookup throws, the constructor never
    // returns, leaving the fields assigned so far set on the activity with no binding object to
    // unbind them.
    this.target = target;

    View view;
    // Clickable views come back untyped from findRequiredView, get cast into the typed field, and
    // the untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debounced listener forwards the clicked view to onViewClick, which receives the same
    // call from all four clickable views and must branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining nav bar views are bound as typed fields only, without listeners.
    target.ll_nav_container = Utils.findRequiredViewAsType(source, R.id.ll_nav_container, "field 'll_nav_container'", LinearLayout.class);
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.tv_nav_desc = Utils.findRequiredViewAsType(source, R.id.tv_nav_desc, "field 'tv_nav_desc'", TextView.class);
    target.tv_nav_send_status = Utils.findRequiredViewAsType(source, R.id.tv_nav_send_status, "field 'tv_nav_send_status'", TextView.class);
    // The two nav actions below follow the same fetch, cast, store and listen sequence as
    // ll_nav_back, each with its own stored View.
    view = Utils.findRequiredView(source, R.id.ll_nav_send_phone, "field 'll_nav_send_phone' and method 'onViewClick'");
    target.ll_nav_send_phone = Utils.castView(view, R.id.ll_nav_send_phone, "field 'll_nav_send_phone'", LinearLayout.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_send_resume, "field 'll_nav_send_resume' and method 'onViewClick'");
    target.ll_nav_send_resume = Utils.castView(view, R.id.ll_nav_send_resume, "field 'll_nav_send_resume'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field and id are both spelled rl_navication_bar; the layout id must match that spelling
    // or the required lookup throws.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // Views ending in _1 through _4 are bound group by group, each group ending with its
    // ll_user_info_header container, and none of them gets a listener.
    target.tv_user_info_company_position_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_1, "field 'tv_user_info_company_position_1'", TextView.class);
    target.tv_user_info_salary_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_1, "field 'tv_user_info_salary_1'", TextView.class);
    target.tv_user_info_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_1, "field 'tv_user_info_desc_1'", TextView.class);
    target.ll_user_info_header_1 = Utils.findRequiredViewAsType(source, R.id.ll_user_info_header_1, "field 'll_user_info_header_1'", LinearLayout.class);
    target.tv_user_info_company_position_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_2, "field 'tv_user_info_company_position_2'", TextView.class);
    target.tv_user_info_salary_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_2, "field 'tv_user_info_salary_2'", TextView.class);
    target.tv_company_info_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_info_2, "field 'tv_company_info_2'", TextView.class);
    target.tv_company_work_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_date_2, "field 'tv_company_work_date_2'", TextView.class);
    target.tv_company_education_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_education_2, "field 'tv_company_education_2'", TextView.class);
    target.tv_company_location_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_location_2, "field 'tv_company_location_2'", TextView.class);
    // The three fare text views are bound between group 2's company details and its description;
    // the order of these calls only affects which missing view is reported first.
    target.tv_company_work_fare_1 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_1, "field 'tv_company_work_fare_1'", TextView.class);
    target.tv_company_work_fare_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_2, "field 'tv_company_work_fare_2'", TextView.class);
    target.tv_company_work_fare_3 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_3, "field 'tv_company_work_fare_3'", TextView.class);
    target.tv_user_info_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_2, "field 'tv_user_info_desc_2'", TextView.class);
    target.ll_user_info_header_2 = Utils.findRequiredViewAsType(source, R.id.ll_user_info_header_2, "field 'll_user_info_header_2'", LinearLayout.class);
    target.ll_header_line = Utils.findRequiredViewAsType(source, R.id.ll_header_line, "field 'll_header_line'", LinearLayout.class);
    // fl_container is typed as FrameLayout; if the layout declares an incompatible class at that
    // id, the cast inside the lookup fails with IllegalStateException.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.tv_user_info_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_3, "field 'tv_user_info_desc_3'", TextView.class);
    target.tv_user_info_company_position_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_3, "field 'tv_user_info_company_position_3'", TextView.class);
    target.tv_user_info_salary_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_3, "field 'tv_user_info_salary_3'", TextView.class);
    target.ll_user_info_header_3 = Utils.findRequiredViewAsType(source, R.id.ll_user_info_header_3, "field 'll_user_info_header_3'", LinearLayout.class);
    // Group 4 is the largest: an avatar and text details, then three repeated company blocks, each
    // made of an avatar, name, description and date inside its own ll_header_4_work_company
    // container.
    target.iv_header_4_avatar = Utils.findRequiredViewAsType(source, R.id.iv_header_4_avatar, "field 'iv_header_4_avatar'", ImageView.class);
    target.tv_header_4_position_name = Utils.findRequiredViewAsType(source, R.id.tv_header_4_position_name, "field 'tv_header_4_position_name'", TextView.class);
    target.tv_header_4_desc = Utils.findRequiredViewAsType(source, R.id.tv_header_4_desc, "field 'tv_header_4_desc'", TextView.class);
    target.tv_header_4_salary = Utils.findRequiredViewAsType(source, R.id.tv_header_4_salary, "field 'tv_header_4_salary'", TextView.class);
    target.tv_header_4_work_date = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_date, "field 'tv_header_4_work_date'", TextView.class);
    target.tv_header_4_education = Utils.findRequiredViewAsType(source, R.id.tv_header_4_education, "field 'tv_header_4_education'", TextView.class);
    target.tv_header_4_age = Utils.findRequiredViewAsType(source, R.id.tv_header_4_age, "field 'tv_header_4_age'", TextView.class);
    target.tv_header_4_persion_desc = Utils.findRequiredViewAsType(source, R.id.tv_header_4_persion_desc, "field 'tv_header_4_persion_desc'", TextView.class);
    // The company blocks suffixed _1, _2 and _3 repeat the same five lookups, so a new block would
    // need all five fields here and five matching nulls in unbind.
    target.iv_header_4_work_company_avatar_1 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_1, "field 'iv_header_4_work_company_avatar_1'", ImageView.class);
    target.tv_header_4_work_company_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_1, "field 'tv_header_4_work_company_name_1'", TextView.class);
    target.tv_header_4_work_company_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_1, "field 'tv_header_4_work_company_desc_1'", TextView.class);
    target.tv_header_4_work_company_date_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_1, "field 'tv_header_4_work_company_date_1'", TextView.class);
    target.ll_header_4_work_company_1 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_1, "field 'll_header_4_work_company_1'", LinearLayout.class);
    target.iv_header_4_work_company_avatar_2 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_2, "field 'iv_header_4_work_company_avatar_2'", ImageView.class);
    target.tv_header_4_work_company_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_2, "field 'tv_header_4_work_company_name_2'", TextView.class);
    target.tv_header_4_work_company_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_2, "field 'tv_header_4_work_company_desc_2'", TextView.class);
    target.tv_header_4_work_company_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_2, "field 'tv_header_4_work_company_date_2'", TextView.class);
    target.ll_header_4_work_company_2 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_2, "field 'll_header_4_work_company_2'", LinearLayout.class);
    target.iv_header_4_work_company_avatar_3 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_3, "field 'iv_header_4_work_company_avatar_3'", ImageView.class);
    target.tv_header_4_work_company_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_3, "field 'tv_header_4_work_company_name_3'", TextView.class);
    target.tv_header_4_work_company_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_3, "field 'tv_header_4_work_company_desc_3'", TextView.class);
    target.tv_header_4_work_company_date_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_3, "field 'tv_header_4_work_company_date_3'", TextView.class);
    target.ll_header_4_work_company_3 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_3, "field 'll_header_4_work_company_3'", LinearLayout.class);
    target.tv_user_info_desc_4 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_4, "field 'tv_user_info_desc_4'", TextView.class);
    target.tv_header_4_work_company_position = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_position, "field 'tv_header_4_work_company_position'", TextView.class);
    target.tv_header_4_salary_salary = Utils.findRequiredViewAsType(source, R.id.tv_header_4_salary_salary, "field 'tv_header_4_salary_salary'", TextView.class);
    target.ll_user_info_header_4 = Utils.findRequiredViewAsType(source, R.id.ll_user_info_header_4, "field 'll_user_info_header_4'", LinearLayout.class);
    // bottomView and its phone, interview and text children are fields only; none is clickable
    // through this binding.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.iv_interview = Utils.findRequiredViewAsType(source, R.id.iv_interview, "field 'iv_interview'", ImageView.class);
    target.bottom_text = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottom_text'", TextView.class);
    // message_help is the fourth and last clickable view, bound with the same untyped fetch and
    // stored View as the nav actions.
    view = Utils.findRequiredView(source, R.id.message_help, "field 'message_help' and method 'onViewClick'");
    target.message_help = Utils.castView(view, R.id.message_help, "field 'message_help'", LinearLayout.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMConversationActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so the second throws instead of
    // touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, message_help included; a field added to
    // the constructor but not to this list would keep its view referenced after unbind.
    target.ll_nav_back = null;
    target.ll_nav_container = null;
    target.tv_nav_title = null;
    target.tv_nav_desc = null;
    target.tv_nav_send_status = null;
    target.ll_nav_send_phone = null;
    target.ll_nav_send_resume = null;
    target.rl_navication_bar = null;
    target.tv_user_info_company_position_1 = null;
    target.tv_user_info_salary_1 = null;
    target.tv_user_info_desc_1 = null;
    target.ll_user_info_header_1 = null;
    target.tv_user_info_company_position_2 = null;
    target.tv_user_info_salary_2 = null;
    target.tv_company_info_2 = null;
    target.tv_company_work_date_2 = null;
    target.tv_company_education_2 = null;
    target.tv_company_location_2 = null;
    target.tv_company_work_fare_1 = null;
    target.tv_company_work_fare_2 = null;
    target.tv_company_work_fare_3 = null;
    target.tv_user_info_desc_2 = null;
    target.ll_user_info_header_2 = null;
    target.ll_header_line = null;
    target.fl_container = null;
    target.tv_user_info_desc_3 = null;
    target.tv_user_info_company_position_3 = null;
    target.tv_user_info_salary_3 = null;
    target.ll_user_info_header_3 = null;
    target.iv_header_4_avatar = null;
    target.tv_header_4_position_name = null;
    target.tv_header_4_desc = null;
    target.tv_header_4_salary = null;
    target.tv_header_4_work_date = null;
    target.tv_header_4_education = null;
    target.tv_header_4_age = null;
    target.tv_header_4_persion_desc = null;
    target.iv_header_4_work_company_avatar_1 = null;
    target.tv_header_4_work_company_name_1 = null;
    target.tv_header_4_work_company_desc_1 = null;
    target.tv_header_4_work_company_date_1 = null;
    target.ll_header_4_work_company_1 = null;
    target.iv_header_4_work_company_avatar_2 = null;
    target.tv_header_4_work_company_name_2 = null;
    target.tv_header_4_work_company_desc_2 = null;
    target.tv_header_4_work_company_date_2 = null;
    target.ll_header_4_work_company_2 = null;
    target.iv_header_4_work_company_avatar_3 = null;
    target.tv_header_4_work_company_name_3 = null;
    target.tv_header_4_work_company_desc_3 = null;
    target.tv_header_4_work_company_date_3 = null;
    target.ll_header_4_work_company_3 = null;
    target.tv_user_info_desc_4 = null;
    target.tv_header_4_work_company_position = null;
    target.tv_header_4_salary_salary = null;
    target.ll_user_info_header_4 = null;
    target.bottomView = null;
    target.iv_phone = null;
    target.iv_interview = null;
    target.bottom_text = null;
    target.message_help = null;

    // Listeners are detached through the private View copies rather than the target fields, which
    // were just nulled; each anonymous listener captured target, so this releases the activity.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}
