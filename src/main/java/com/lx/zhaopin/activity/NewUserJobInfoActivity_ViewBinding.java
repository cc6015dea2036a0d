/*
 * Binds the views of the NewUserJobInfoActivity screen to the activity's fields and wires three
 * click targets, then undoes all of it on unbind. Construction looks up each view by resource id
 * inside a source view (the window's decor view for the one-argument constructor) and casts it to
 * its declared type, failing at once if one is missing. The chat button, the position button and
 * the back view all forward debounced clicks to the single onViewClick method on the activity. The
 * binding keeps the activity and the three clickable views as state, so unbind can clear the
 * fields, detach the listeners and reject a second call.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind once its
 * views must no longer be referenced. One instance serves one activity for one bind and unbind
 * cycle.
 */
public class NewUserJobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. It is non-null from construction until unbind,
   * and unbind uses a null value to detect a repeated call.
   */
  private NewUserJobInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the chat view. The listener captures the
   * activity, so leaving it attached would keep the activity reachable from the view.
   */
  private View bottomChatView;

  /**
   * Same role as bottomChatView, for the position view's click listener.
   */
  private View bottomPositionView;

  /**
   * The back view has no field on the activity and is bound only for its click handler. This
   * reference is the only way unbind can reach the view to detach that listener.
   */
  private View backView;

  /**
   * Convenience constructor for an activity whose content is already set. The window's decor view
   * is the root of the whole window, so every id below is searched for across the full view tree.
   */
  public NewUserJobInfoActivity_ViewBinding(NewUserJobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each annotated field on target from views found under source, then attaches click
   * listeners. It must run after the layout holding these ids has been inflated into source. Any
   * lookup that finds nothing throws before the remaining fields are set, so a failed bind can
   * leave the activity only partly populated.
   */
  public NewUserJobInfoActivity_ViewBinding(final NewUserJobInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the three clickable views. It is needed because each of those
    // views is both cast into a field (or only listened to) and stored for unbind.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the id is absent, or the view is of another type, it throws, and the quoted text names
    // the field in that error message. These first seven lookups cover the user header: nickname,
    // job status, avatar, city, work years, position name and education.
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_user_job_status = Utils.findRequiredViewAsType(source, R.id.tv_user_job_status, "field 'tv_user_job_status'", TextView.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.tv_user_city = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tv_user_city'", TextView.class);
    target.tv_user_work_year = Utils.findRequiredViewAsType(source, R.id.tv_user_work_year, "field 'tv_user_work_year'", TextView.class);
    target.tv_user_position_name = Utils.findRequiredViewAsType(source, R.id.tv_user_position_name, "field 'tv_user_position_name'", TextView.class);
    target.tv_user_education = Utils.findRequiredViewAsType(source, R.id.tv_user_education, "field 'tv_user_education'", TextView.class);
    // Three fixed slots for resume expectations follow, each a RelativeLayout container plus name,
    // salary and description text views. The layout must define all twelve ids even when fewer
    // expectations exist, because every lookup here is required.
    target.rl_resume_expectation_1 = Utils.findRequiredViewAsType(source, R.id.rl_resume_expectation_1, "field 'rl_resume_expectation_1'", RelativeLayout.class);
    target.tv_resume_expectation_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_name_1, "field 'tv_resume_expectation_name_1'", TextView.class);
    target.tv_resume_expectation_salary_1 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_salary_1, "field 'tv_resume_expectation_salary_1'", TextView.class);
    target.tv_resume_expectation_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_desc_1, "field 'tv_resume_expectation_desc_1'", TextView.class);
    target.rl_resume_expectation_2 = Utils.findRequiredViewAsType(source, R.id.rl_resume_expectation_2, "field 'rl_resume_expectation_2'", RelativeLayout.class);
    target.tv_resume_expectation_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_name_2, "field 'tv_resume_expectation_name_2'", TextView.class);
    target.tv_resume_expectation_salary_2 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_salary_2, "field 'tv_resume_expectation_salary_2'", TextView.class);
    target.tv_resume_expectation_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_desc_2, "field 'tv_resume_expectation_desc_2'", TextView.class);
    target.rl_resume_expectation_3 = Utils.findRequiredViewAsType(source, R.id.rl_resume_expectation_3, "field 'rl_resume_expectation_3'", RelativeLayout.class);
    target.tv_resume_expectation_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_name_3, "field 'tv_resume_expectation_name_3'", TextView.class);
    target.tv_resume_expectation_salary_3 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_salary_3, "field 'tv_resume_expectation_salary_3'", TextView.class);
    target.tv_resume_expectation_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_resume_expectation_desc_3, "field 'tv_resume_expectation_desc_3'", TextView.class);
    // Three work-experience slots follow. Each one has a container, company name, date, position
    // name, experience text and exactly three skill views, which makes eight views per slot and
    // twenty-four in total.
    target.rl_experience_work_1 = Utils.findRequiredViewAsType(source, R.id.rl_experience_work_1, "field 'rl_experience_work_1'", RelativeLayout.class);
    target.tv_experience_work_companyName_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_companyName_1, "field 'tv_experience_work_companyName_1'", TextView.class);
    target.tv_experience_work_date_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_date_1, "field 'tv_experience_work_date_1'", TextView.class);
    target.tv_experience_position_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_name_1, "field 'tv_experience_position_name_1'", TextView.class);
    target.tv_experience_position_experience_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_experience_1, "field 'tv_experience_position_experience_1'", TextView.class);
    // Skill ids are numbered slot first, then skill index. For example, tv_experience_skills_1_2
    // is the second skill view in the first work slot, and tv_experience_skills_3_1 is the first
    // skill view in the third slot.
    target.tv_experience_skills_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_1_1, "field 'tv_experience_skills_1_1'", TextView.class);
    target.tv_experience_skills_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_1_2, "field 'tv_experience_skills_1_2'", TextView.class);
    target.tv_experience_skills_1_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_1_3, "field 'tv_experience_skills_1_3'", TextView.class);
    target.rl_experience_work_2 = Utils.findRequiredViewAsType(source, R.id.rl_experience_work_2, "field 'rl_experience_work_2'", RelativeLayout.class);
    target.tv_experience_work_companyName_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_companyName_2, "field 'tv_experience_work_companyName_2'", TextView.class);
    target.tv_experience_work_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_date_2, "field 'tv_experience_work_date_2'", TextView.class);
    target.tv_experience_position_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_name_2, "field 'tv_experience_position_name_2'", TextView.class);
    target.tv_experience_position_experience_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_experience_2, "field 'tv_experience_position_experience_2'", TextView.class);
    target.tv_experience_skills_2_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_2_1, "field 'tv_experience_skills_2_1'", TextView.class);
    target.tv_experience_skills_2_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_2_2, "field 'tv_experience_skills_2_2'", TextView.class);
    target.tv_experience_skills_2_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_2_3, "field 'tv_experience_skills_2_3'", TextView.class);
    target.rl_experience_work_3 = Utils.findRequiredViewAsType(source, R.id.rl_experience_work_3, "field 'rl_experience_work_3'", RelativeLayout.class);
    target.tv_experience_work_companyName_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_companyName_3, "field 'tv_experience_work_companyName_3'", TextView.class);
    target.tv_experience_work_date_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_work_date_3, "field 'tv_experience_work_date_3'", TextView.class);
    target.tv_experience_position_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_name_3, "field 'tv_experience_position_name_3'", TextView.class);
    target.tv_experience_position_experience_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_position_experience_3, "field 'tv_experience_position_experience_3'", TextView.class);
    target.tv_experience_skills_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_3_1, "field 'tv_experience_skills_3_1'", TextView.class);
    target.tv_experience_skills_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_3_2, "field 'tv_experience_skills_3_2'", TextView.class);
    target.tv_experience_skills_3_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_skills_3_3, "field 'tv_experience_skills_3_3'", TextView.class);
    // Three project slots follow, each a container with name, year, member and performance text
    // views, which gives fifteen lookups in all.
    target.rl_experience_product_1 = Utils.findRequiredViewAsType(source, R.id.rl_experience_product_1, "field 'rl_experience_product_1'", RelativeLayout.class);
    target.tv_experience_product_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_name_1, "field 'tv_experience_product_name_1'", TextView.class);
    target.tv_experience_product_year_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_year_1, "field 'tv_experience_product_year_1'", TextView.class);
    target.tv_experience_product_member_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_member_1, "field 'tv_experience_product_member_1'", TextView.class);
    target.tv_experience_product_performance_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_performance_1, "field 'tv_experience_product_performance_1'", TextView.class);
    target.rl_experience_product_2 = Utils.findRequiredViewAsType(source, R.id.rl_experience_product_2, "field 'rl_experience_product_2'", RelativeLayout.class);
    target.tv_experience_product_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_name_2, "field 'tv_experience_product_name_2'", TextView.class);
    target.tv_experience_product_year_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_year_2, "field 'tv_experience_product_year_2'", TextView.class);
    target.tv_experience_product_member_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_member_2, "field 'tv_experience_product_member_2'", TextView.class);
    target.tv_experience_product_performance_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_performance_2, "field 'tv_experience_product_performance_2'", TextView.class);
    target.rl_experience_product_3 = Utils.findRequiredViewAsType(source, R.id.rl_experience_product_3, "field 'rl_experience_product_3'", RelativeLayout.class);
    target.tv_experience_product_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_name_3, "field 'tv_experience_product_name_3'", TextView.class);
    target.tv_experience_product_year_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_year_3, "field 'tv_experience_product_year_3'", TextView.class);
    target.tv_experience_product_member_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_member_3, "field 'tv_experience_product_member_3'", TextView.class);
    target.tv_experience_product_performance_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_product_performance_3, "field 'tv_experience_product_performance_3'", TextView.class);
    // Three education slots follow, with the same five-view shape as the project slots: container,
    // name, year, education and experience.
    target.rl_experience_education_1 = Utils.findRequiredViewAsType(source, R.id.rl_experience_education_1, "field 'rl_experience_education_1'", RelativeLayout.class);
    target.tv_experience_education_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_name_1, "field 'tv_experience_education_name_1'", TextView.class);
    target.tv_experience_education_year_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_year_1, "field 'tv_experience_education_year_1'", TextView.class);
    target.tv_experience_education_education_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_education_1, "field 'tv_experience_education_education_1'", TextView.class);
    target.tv_experience_education_experience_1 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_experience_1, "field 'tv_experience_education_experience_1'", TextView.class);
    target.rl_experience_education_2 = Utils.findRequiredViewAsType(source, R.id.rl_experience_education_2, "field 'rl_experience_education_2'", RelativeLayout.class);
    target.tv_experience_education_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_name_2, "field 'tv_experience_education_name_2'", TextView.class);
    target.tv_experience_education_year_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_year_2, "field 'tv_experience_education_year_2'", TextView.class);
    target.tv_experience_education_education_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_education_2, "field 'tv_experience_education_education_2'", TextView.class);
    target.tv_experience_education_experience_2 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_experience_2, "field 'tv_experience_education_experience_2'", TextView.class);
    target.rl_experience_education_3 = Utils.findRequiredViewAsType(source, R.id.rl_experience_education_3, "field 'rl_experience_education_3'", RelativeLayout.class);
    target.tv_experience_education_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_name_3, "field 'tv_experience_education_name_3'", TextView.class);
    target.tv_experience_education_year_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_year_3, "field 'tv_experience_education_year_3'", TextView.class);
    target.tv_experience_education_education_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_education_3, "field 'tv_experience_education_education_3'", TextView.class);
    target.tv_experience_education_experience_3 = Utils.findRequiredViewAsType(source, R.id.tv_experience_education_experience_3, "field 'tv_experience_education_experience_3'", TextView.class);
    // A single text view that sits outside any numbered slot. It is the last plain field binding
    // before the clickable views.
    target.tv_personal_advantage = Utils.findRequiredViewAsType(source, R.id.tv_personal_advantage, "field 'tv_personal_advantage'", TextView.class);
    // The clickable views are found first as plain View objects and only then cast, because the
    // same reference also receives a listener. The description mentions both the field and
    // onViewClick, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tv_bottom_chat' and method 'onViewClick'");
    // castView throws if the view found under this id is not a TextView. Nothing after this line
    // runs in that case, so no listener gets attached.
    target.tv_bottom_chat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tv_bottom_chat'", TextView.class);
    // Stored before the listener is set, so unbind has a view from which to remove that listener.
    bottomChatView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished being handled. Rapid double taps therefore reach onViewClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on, so onViewClick can tell the three sources apart by
        // comparing its id with tv_bottom_chat, tv_bottom_position or back.
        target.onViewClick(clickedView);
      }
    });
    // Same pattern as the chat view: a required lookup, a cast into the activity's field, a stored
    // reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_position, "field 'tv_bottom_position' and method 'onViewClick'");
    target.tv_bottom_position = Utils.castView(view, R.id.tv_bottom_position, "field 'tv_bottom_position'", TextView.class);
    bottomPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Only the method is mentioned in the error description, because the back view has no matching
    // field on the activity. A layout without this id still fails the bind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // The listener calls the same onViewClick handler as the other two clickable views. Any new
    // case added to that handler must not assume the view is a TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Releases every view reference the constructor gave the activity, and detaches the three
   * listeners that capture it. Call it once, typically when the activity is being destroyed, and
   * do not touch the bound fields afterwards.
   */
  @Override
  public void unbind() {
    // The field is copied into a local first, so the method can clear this.target right away and
    // still work with the activity below.
    NewUserJobInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing. A
    // double unbind is therefore reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that, even if a later step throws, this
    // binding no longer holds the activity and cannot be unbound again.
    this.target = null;

    // Every field the constructor assigned is set back to null, seventy-six in all, including the
    // two clickable text views. After this, code in the activity that reads one of these fields
    // gets null rather than a detached view.
    target.tv_user_nick_name = null;
    target.tv_user_job_status = null;
    target.iv_user_avatar = null;
    target.tv_user_city = null;
    target.tv_user_work_year = null;
    target.tv_user_position_name = null;
    target.tv_user_education = null;
    target.rl_resume_expectation_1 = null;
    target.tv_resume_expectation_name_1 = null;
    target.tv_resume_expectation_salary_1 = null;
    target.tv_resume_expectation_desc_1 = null;
    target.rl_resume_expectation_2 = null;
    target.tv_resume_expectation_name_2 = null;
    target.tv_resume_expectation_salary_2 = null;
    target.tv_resume_expectation_desc_2 = null;
    target.rl_resume_expectation_3 = null;
    target.tv_resume_expectation_name_3 = null;
    target.tv_resume_expectation_salary_3 = null;
    target.tv_resume_expectation_desc_3 = null;
    target.rl_experience_work_1 = null;
    target.tv_experience_work_companyName_1 = null;
    target.tv_experience_work_date_1 = null;
    target.tv_experience_position_name_1 = null;
    target.tv_experience_position_experience_1 = null;
    target.tv_experience_skills_1_1 = null;
    target.tv_experience_skills_1_2 = null;
    target.tv_experience_skills_1_3 = null;
    target.rl_experience_work_2 = null;
    target.tv_experience_work_companyName_2 = null;
    target.tv_experience_work_date_2 = null;
    target.tv_experience_position_name_2 = null;
    target.tv_experience_position_experience_2 = null;
    target.tv_experience_skills_2_1 = null;
    target.tv_experience_skills_2_2 = null;
    target.tv_experience_skills_2_3 = null;
    target.rl_experience_work_3 = null;
    target.tv_experience_work_companyName_3 = null;
    target.tv_experience_work_date_3 = null;
    target.tv_experience_position_name_3 = null;
    target.tv_experience_position_experience_3 = null;
    target.tv_experience_skills_3_1 = null;
    target.tv_experience_skills_3_2 = null;
    target.tv_experience_skills_3_3 = null;
    target.rl_experience_product_1 = null;
    target.tv_experience_product_name_1 = null;
    target.tv_experience_product_year_1 = null;
    target.tv_experience_product_member_1 = null;
    target.tv_experience_product_performance_1 = null;
    target.rl_experience_product_2 = null;
    target.tv_experience_product_name_2 = null;
    target.tv_experience_product_year_2 = null;
    target.tv_experience_product_member_2 = null;
    target.tv_experience_product_performance_2 = null;
    target.rl_experience_product_3 = null;
    target.tv_experience_product_name_3 = null;
    target.tv_experience_product_year_3 = null;
    target.tv_experience_product_member_3 = null;
    target.tv_experience_product_performance_3 = null;
    target.rl_experience_education_1 = null;
    target.tv_experience_education_name_1 = null;
    target.tv_experience_education_year_1 = null;
    target.tv_experience_education_education_1 = null;
    target.tv_experience_education_experience_1 = null;
    target.rl_experience_education_2 = null;
    target.tv_experience_education_name_2 = null;
    target.tv_experience_education_year_2 = null;
    target.tv_experience_education_education_2 = null;
    target.tv_experience_education_experience_2 = null;
    target.rl_experience_education_3 = null;
    target.tv_experience_education_name_3 = null;
    target.tv_experience_education_year_3 = null;
    target.tv_experience_education_education_3 = null;
    target.tv_experience_education_experience_3 = null;
    target.tv_personal_advantage = null;
    // These two fields are cleared here together with the others. Their listeners are removed
    // separately below, through the stored view references.
    target.tv_bottom_chat = null;
    target.tv_bottom_position = null;

    // Removing the listeners breaks the chain from each view through its anonymous listener back
    // to the activity. Each stored view reference is then cleared, so this binding also stops
    // pointing at the views.
    bottomChatView.setOnClickListener(null);
    bottomChatView = null;
    bottomPositionView.setOnClickListener(null);
    bottomPositionView = null;
    // The back view's listener has to be removed here through backView, because the activity holds
    // no field for this view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
