/*
 * Connects AddEducationExperienceActivity's view fields to the inflated layout and forwards clicks
 * to it. The constructor looks up each id in the source view, casts it to the field's type and
 * stores it in the activity. For nine of the twelve views it also installs a
 * DebouncingOnClickListener that calls target.onViewClick, and it keeps those nine views in its
 * own fields. unbind reverses this: it nulls the activity's view fields, removes the listeners and
 * drops its references, and it may run only once.
 */
package com.lx.zhaopin.home4.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class AddEducationExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AddEducationExperienceActivity target;

  /**
   * Views that were given a click listener, kept so that unbind can remove the listeners after the
   * activity's fields have been cleared.
   */
  private View llNavBackView;
  private View etInputSchoolNameView;
  private View etInputEducationMajorView;
  private View tvInputSchoolEducationView;
  private View tvInputStartEducationView;
  private View tvInputEndEducationView;
  private View etInputSchoolExperienceView;
  private View tvActionOkView;
  private View tvActionDelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * before this runs.
   */
  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEducationExperienceActivity_ViewBinding(final AddEducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent from source or the view has another type, the lookup throws
    // IllegalStateException naming the field, so a layout missing any of these ids fails at bind
    // time.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // For clickable views the lookup and the cast are split, so that the same View can be stored
    // and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // pending re-enable runs, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    // The text inputs are also wired to onViewClick, whose switch has no case for their ids.
    view = Utils.findRequiredView(source, R.id.et_input_school_name, "field 'et_input_school_name' and method 'onViewClick'");
    target.et_input_school_name = Utils.castView(view, R.id.et_input_school_name, "field 'et_input_school_name'", EditText.class);
    etInputSchoolNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_education_major, "field 'et_input_education_major' and method 'onViewClick'");
    target.et_input_education_major = Utils.castView(view, R.id.et_input_education_major, "field 'et_input_education_major'", EditText.class);
    etInputEducationMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_school_education, "field 'tv_input_school_education' and method 'onViewClick'");
    target.tv_input_school_education = Utils.castView(view, R.id.tv_input_school_education, "field 'tv_input_school_education'", TextView.class);
    tvInputSchoolEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_start_education, "field 'tv_input_start_education' and method 'onViewClick'");
    target.tv_input_start_education = Utils.castView(view, R.id.tv_input_start_education, "field 'tv_input_start_education'", TextView.class);
    tvInputStartEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_end_education, "field 'tv_input_end_education' and method 'onViewClick'");
    target.tv_input_end_education = Utils.castView(view, R.id.tv_input_end_education, "field 'tv_input_end_education'", TextView.class);
    tvInputEndEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_school_experience, "field 'et_input_school_experience' and method 'onViewClick'");
    target.et_input_school_experience = Utils.castView(view, R.id.et_input_school_experience, "field 'et_input_school_experience'", EditText.class);
    etInputSchoolExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_ok, "field 'tv_action_ok' and method 'onViewClick'");
    target.tv_action_ok = Utils.castView(view, R.id.tv_action_ok, "field 'tv_action_ok'", TextView.class);
    tvActionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_del, "field 'tv_action_del' and method 'onViewClick'");
    target.tv_action_del = Utils.castView(view, R.id.tv_action_del, "field 'tv_action_del'", TextView.class);
    tvActionDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEducationExperienceActivity target = this.target;
    // A second call throws; target is cleared before the fields so this check sees null on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.et_input_school_name = null;
    target.et_input_education_major = null;
    target.tv_input_school_education = null;
    target.tv_input_start_education = null;
    target.ll_line = null;
    target.tv_input_end_education = null;
    target.et_input_school_experience = null;
    target.tv_action_ok = null;
    target.tv_action_del = null;

    // Listeners are removed through the stored views, because the activity's fields were just set
    // to null.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    etInputSchoolNameView.setOnClickListener(null);
    etInputSchoolNameView = null;
    etInputEducationMajorView.setOnClickListener(null);
    etInputEducationMajorView = null;
    tvInputSchoolEducationView.setOnClickListener(null);
    tvInputSchoolEducationView = null;
    tvInputStartEducationView.setOnClickListener(null);
    tvInputStartEducationView = null;
    tvInputEndEducationView.setOnClickListener(null);
    tvInputEndEducationView = null;
    etInputSchoolExperienceView.setOnClickListener(null);
    etInputSchoolExperienceView = null;
    tvActionOkView.setOnClickListener(null);
    tvActionOkView = null;
    tvActionDelView.setOnClickListener(null);
    tvActionDelView = null;
  }
}
