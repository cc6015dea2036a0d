/*
 * Connects the add-work-experience activity's fields to views in its inflated layout, and routes
 * clicks on eight of those views to the activity's single onViewClick handler. The constructor
 * looks up every view under one root view and stores it on the target. For each clickable view it
 * also keeps the raw View in a private field. unbind reverses this: it clears the target's view
 * fields, then detaches each stored listener, and it may be called only once per binding.
 */
package com.lx.zhaopin.home4.workexperience;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value is what marks this binding as
   * already released.
   */
  private AddWorkExperienceActivity target;

  /**
   * Each such View field holds one of the eight clickable views, solely so that unbind can reach
   * it again and remove its click listener.
   */
  private View view2131297097;

  private View view2131298265;

  private View view2131298266;

  private View view2131298267;

  private View view2131298264;

  private View view2131298259;

  private View view2131298057;

  private View view2131298058;

  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    // Uses the window's decor view as the search root, so this overload only finds the views once
    // the activity's content has been set; before that, the first required lookup fails and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException when the id is absent or the view
    // has another type; the quoted description only feeds that error message.
    target.rl_navigation_bar = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar, "field 'rl_navigation_bar'", RelativeLayout.class);
    // Clickable views are fetched as a plain View first and then cast into the field, so the same
    // untyped reference can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every clickable view forwards the
    // clicked view itself, so onViewClick must tell the eight sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.et_input_company_name = Utils.findRequiredViewAsType(source, R.id.et_input_company_name, "field 'et_input_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_work_industry, "field 'tv_input_work_industry' and method 'onViewClick'");
    target.tv_input_work_industry = Utils.castView(view, R.id.tv_input_work_industry, "field 'tv_input_work_industry'", TextView.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_input_work_department = Utils.findRequiredViewAsType(source, R.id.et_input_work_department, "field 'et_input_work_department'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_work_position, "field 'tv_input_work_position' and method 'onViewClick'");
    target.tv_input_work_position = Utils.castView(view, R.id.tv_input_work_position, "field 'tv_input_work_position'", TextView.class);
    view2131298266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_work_skills, "field 'tv_input_work_skills' and method 'onViewClick'");
    target.tv_input_work_skills = Utils.castView(view, R.id.tv_input_work_skills, "field 'tv_input_work_skills'", TextView.class);
    view2131298267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Layout containers and plain text views like this one get a field only, with no listener and
    // no stored View.
    target.rl_input_start_and_end_work = Utils.findRequiredViewAsType(source, R.id.rl_input_start_and_end_work, "field 'rl_input_start_and_end_work'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_start_work, "field 'tv_input_start_work' and method 'onViewClick'");
    target.tv_input_start_work = Utils.castView(view, R.id.tv_input_start_work, "field 'tv_input_start_work'", TextView.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_end_work, "field 'tv_input_end_work' and method 'onViewClick'");
    target.tv_input_end_work = Utils.castView(view, R.id.tv_input_end_work, "field 'tv_input_end_work'", TextView.class);
    view2131298259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_input_resignation_salary = Utils.findRequiredViewAsType(source, R.id.et_input_resignation_salary, "field 'et_input_resignation_salary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_action_del, "field 'tv_action_del' and method 'onViewClick'");
    target.tv_action_del = Utils.castView(view, R.id.tv_action_del, "field 'tv_action_del'", TextView.class);
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_ok, "field 'tv_action_ok' and method 'onViewClick'");
    target.tv_action_ok = Utils.castView(view, R.id.tv_action_ok, "field 'tv_action_ok'", TextView.class);
    view2131298058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_input_work_content = Utils.findRequiredViewAsType(source, R.id.et_input_work_content, "field 'et_input_work_content'", EditText.class);
    // Both switches are bound as fields only; any reaction to toggling them has to be wired by the
    // activity itself.
    target.switch_all = Utils.findRequiredViewAsType(source, R.id.switch_all, "field 'switch_all'", Switch.class);
    target.switch_company = Utils.findRequiredViewAsType(source, R.id.switch_company, "field 'switch_company'", Switch.class);
  }

  @Override
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds the view tree through them
    // once the binding is released.
    target.rl_navigation_bar = null;
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.et_input_company_name = null;
    target.tv_input_work_industry = null;
    target.et_input_work_department = null;
    target.tv_input_work_position = null;
    target.tv_input_work_skills = null;
    target.rl_input_start_and_end_work = null;
    target.tv_input_start_work = null;
    target.tv_input_end_work = null;
    target.et_input_resignation_salary = null;
    target.tv_action_del = null;
    target.tv_action_ok = null;
    target.et_input_work_content = null;
    target.switch_all = null;
    target.switch_company = null;

    // Each listener captured the final target parameter, so clearing it here breaks the
    // view-to-activity link; the View fields are nulled right after because they serve no other
    // purpose.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
    view2131298267.setOnClickListener(null);
    view2131298267 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131298259.setOnClickListener(null);
    view2131298259 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131298058.setOnClickListener(null);
    view2131298058 = null;
  }
}
