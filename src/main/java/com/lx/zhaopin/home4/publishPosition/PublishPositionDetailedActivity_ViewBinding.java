/*
 * Connects PublishPositionDetailedActivity's fields to views in its layout and routes clicks back
 * to it. The constructor looks up each view by id, fails if any is missing, casts it to the
 * field's type and stores it in the activity. Seven rows (back, education, experience, wage,
 * skills, keyword, save) also get a debouncing listener that calls onViewClick, and their views
 * are kept here. unbind reverses this: it clears the activity's fields, detaches the listeners and
 * may run only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PublishPositionDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which then refuses a second call.
   */
  private PublishPositionDetailedActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View llNavBackView;

  private View positionEducationView;

  private View workExperienceView;

  private View positionWageScopeView;

  private View positionSkillsView;

  private View positionKeywordView;

  private View tvPositionSaveView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public PublishPositionDetailedActivity_ViewBinding(PublishPositionDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishPositionDetailedActivity_ViewBinding(final PublishPositionDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // DebouncingOnClickListener is ButterKnife's listener that suppresses rapid repeat clicks
    // before forwarding to doClick; each row passes the clicked view so onViewClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_education, "field 'position_education' and method 'onViewClick'");
    target.position_education = Utils.castView(view, R.id.position_education, "field 'position_education'", LinearLayout.class);
    positionEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Label views get no listener, so only the field is set.
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_experience, "field 'work_experience' and method 'onViewClick'");
    target.work_experience = Utils.castView(view, R.id.work_experience, "field 'work_experience'", LinearLayout.class);
    workExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.workexperience = Utils.findRequiredViewAsType(source, R.id.workexperience, "field 'workexperience'", TextView.class);
    view = Utils.findRequiredView(source, R.id.position_wage_scope, "field 'position_wage_scope' and method 'onViewClick'");
    target.position_wage_scope = Utils.castView(view, R.id.position_wage_scope, "field 'position_wage_scope'", LinearLayout.class);
    positionWageScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wage_scope = Utils.findRequiredViewAsType(source, R.id.wage_scope, "field 'wage_scope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.position_skills, "field 'position_skills' and method 'onViewClick'");
    target.position_skills = Utils.castView(view, R.id.position_skills, "field 'position_skills'", LinearLayout.class);
    positionSkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The skills label is found by id skills and the keyword label by id keyword, ids that differ
    // from their field names.
    target.tv_skills = Utils.findRequiredViewAsType(source, R.id.skills, "field 'tv_skills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.position_keyword, "field 'position_keyword' and method 'onViewClick'");
    target.position_keyword = Utils.castView(view, R.id.position_keyword, "field 'position_keyword'", LinearLayout.class);
    positionKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'tv_keyword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_position_save, "field 'tv_position_save' and method 'onViewClick'");
    target.tv_position_save = Utils.castView(view, R.id.tv_position_save, "field 'tv_position_save'", TextView.class);
    tvPositionSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishPositionDetailedActivity target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; removing the listeners next stops
    // the views from calling into the activity.
    target.ll_nav_back = null;
    target.position_education = null;
    target.tv_education = null;
    target.work_experience = null;
    target.workexperience = null;
    target.position_wage_scope = null;
    target.wage_scope = null;
    target.position_skills = null;
    target.tv_skills = null;
    target.position_keyword = null;
    target.tv_keyword = null;
    target.tv_position_save = null;

    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    positionEducationView.setOnClickListener(null);
    positionEducationView = null;
    workExperienceView.setOnClickListener(null);
    workExperienceView = null;
    positionWageScopeView.setOnClickListener(null);
    positionWageScopeView = null;
    positionSkillsView.setOnClickListener(null);
    positionSkillsView = null;
    positionKeywordView.setOnClickListener(null);
    positionKeywordView = null;
    tvPositionSaveView.setOnClickListener(null);
    tvPositionSaveView = null;
  }
}
