/*
 * Binds PersonInfoDetailActivity's fields to views in its layout and routes clicks on eight of
 * them to target.onViewClick. The constructor fills every field at once and attaches one shared
 * listener; unbind detaches those listeners and nulls every field again. The fields fall into a
 * profile header and five sections: intention job, work experience, project experience, education
 * experience and personal advantage. Each section has a container, a title text, a RecyclerView
 * and an add icon. The attachment row sits among them. unbind may run only once per binding.
 */
package com.lx.zhaopin.home4.other;

import android.support.v7.widget.RecyclerView;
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
 * Created by ButterKnife.bind(this) in PersonInfoDetailActivity. It assigns the @BindView fields and routes
 * clicks on the back row, the add icons, the attachment row and the avatar to onViewClick.
 */
public class PersonInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private PersonInfoDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's window can be found.
   */
  public PersonInfoDetailActivity_ViewBinding(PersonInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root may be any view that contains all the ids below. Each lookup fails with an
   * IllegalStateException naming the field when the id is absent or the view has another type.
   */
  public PersonInfoDetailActivity_ViewBinding(final PersonInfoDetailActivity target, View source) {
    this.target = target;

    // One debounced listener serves all eight clickable views. onViewClick receives the clicked
    // View itself, so the views are told apart only through that argument.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    };
    // Each clickable view gets its listener right after its field is set, so the field is never
    // null when the listener is attached.
    target.ll_nav_back = Utils.findRequiredViewAsType(source, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    target.ll_nav_back.setOnClickListener(click);
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // The whole avatar row is clickable; the avatar image inside it is bound without a listener.
    target.rl_user_avatar = Utils.findRequiredViewAsType(source, R.id.rl_user_avatar, "field 'rl_user_avatar'", RelativeLayout.class);
    target.rl_user_avatar.setOnClickListener(click);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.iv_user_more = Utils.findRequiredViewAsType(source, R.id.iv_user_more, "field 'iv_user_more'", ImageView.class);
    // Intention-job section: its container, title, list and add icon.
    target.ll_intention_job_container = Utils.findRequiredViewAsType(source, R.id.ll_intention_job_container, "field 'll_intention_job_container'", LinearLayout.class);
    target.tv_intention_job_container = Utils.findRequiredViewAsType(source, R.id.tv_intention_job_container, "field 'tv_intention_job_container'", TextView.class);
    target.recycle_view_intention_job = Utils.findRequiredViewAsType(source, R.id.recycle_view_intention_job, "field 'recycle_view_intention_job'", RecyclerView.class);
    target.iv_intention_job_add = Utils.findRequiredViewAsType(source, R.id.iv_intention_job_add, "field 'iv_intention_job_add'", ImageView.class);
    target.iv_intention_job_add.setOnClickListener(click);
    // Work-experience section, laid out the same way: container, title, list, add icon.
    target.ll_work_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_work_experience_container, "field 'll_work_experience_container'", LinearLayout.class);
    target.tv_work_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_work_experience_container, "field 'tv_work_experience_container'", TextView.class);
    target.recycle_view_work_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_work_experience, "field 'recycle_view_work_experience'", RecyclerView.class);
    target.iv_work_experience_add = Utils.findRequiredViewAsType(source, R.id.iv_work_experience_add, "field 'iv_work_experience_add'", ImageView.class);
    target.iv_work_experience_add.setOnClickListener(click);
    // Project-experience section, again container, title, list and add icon.
    target.ll_project_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_project_experience_container, "field 'll_project_experience_container'", LinearLayout.class);
    target.tv_project_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_project_experience_container, "field 'tv_project_experience_container'", TextView.class);
    target.recycle_view_project_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_project_experience, "field 'recycle_view_project_experience'", RecyclerView.class);
    target.iv_project_experience_add = Utils.findRequiredViewAsType(source, R.id.iv_project_experience_add, "field 'iv_project_experience_add'", ImageView.class);
    target.iv_project_experience_add.setOnClickListener(click);
    // Education-experience section. The attachment row is bound between its list and its add icon;
    // the order of lookups has no effect.
    target.ll_education_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_education_experience_container, "field 'll_education_experience_container'", LinearLayout.class);
    target.tv_education_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_education_experience_container, "field 'tv_education_experience_container'", TextView.class);
    target.recycle_view_education_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_education_experience, "field 'recycle_view_education_experience'", RecyclerView.class);
    target.id_attachment_container = Utils.findRequiredViewAsType(source, R.id.id_attachment_container, "field 'id_attachment_container'", RelativeLayout.class);
    target.id_attachment_container.setOnClickListener(click);
    target.iv_education_experience_add = Utils.findRequiredViewAsType(source, R.id.iv_education_experience_add, "field 'iv_education_experience_add'", ImageView.class);
    target.iv_education_experience_add.setOnClickListener(click);
    // Personal-advantage section: container, title, list, a text and an add icon.
    target.ll_personal_advantage_container = Utils.findRequiredViewAsType(source, R.id.ll_personal_advantage_container, "field 'll_personal_advantage_container'", LinearLayout.class);
    target.tv_personal_advantage_container = Utils.findRequiredViewAsType(source, R.id.tv_personal_advantage_container, "field 'tv_personal_advantage_container'", TextView.class);
    target.recycle_view_personal_advantage = Utils.findRequiredViewAsType(source, R.id.recycle_view_personal_advantage, "field 'recycle_view_personal_advantage'", RecyclerView.class);
    // This text is bound but gets no listener; in this section only the add icon reaches
    // onViewClick.
    target.tv_personal_advantage_add = Utils.findRequiredViewAsType(source, R.id.tv_personal_advantage_add, "field 'tv_personal_advantage_add'", TextView.class);
    target.iv_personal_advantage_add = Utils.findRequiredViewAsType(source, R.id.iv_personal_advantage_add, "field 'iv_personal_advantage_add'", ImageView.class);
    target.iv_personal_advantage_add.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    PersonInfoDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any view is touched, so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    // Listeners are removed while the fields still point at the views; once the fields are nulled,
    // the views could no longer be reached to detach them.
    target.ll_nav_back.setOnClickListener(null);
    target.rl_user_avatar.setOnClickListener(null);
    target.iv_intention_job_add.setOnClickListener(null);
    target.iv_work_experience_add.setOnClickListener(null);
    target.iv_project_experience_add.setOnClickListener(null);
    target.id_attachment_container.setOnClickListener(null);
    target.iv_education_experience_add.setOnClickListener(null);
    target.iv_personal_advantage_add.setOnClickListener(null);
    // Every bound field is nulled, so code in the activity that reads a view after unbind gets
    // null.
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.rl_user_avatar = null;
    target.iv_user_avatar = null;
    target.tv_user_nick_name = null;
    target.tv_user_info = null;
    target.iv_user_more = null;
    target.ll_intention_job_container = null;
    target.tv_intention_job_container = null;
    target.recycle_view_intention_job = null;
    target.iv_intention_job_add = null;
    target.ll_work_experience_container = null;
    target.tv_work_experience_container = null;
    target.recycle_view_work_experience = null;
    target.iv_work_experience_add = null;
    target.ll_project_experience_container = null;
    target.tv_project_experience_container = null;
    target.recycle_view_project_experience = null;
    target.iv_project_experience_add = null;
    target.ll_education_experience_container = null;
    target.tv_education_experience_container = null;
    target.recycle_view_education_experience = null;
    target.id_attachment_container = null;
    target.iv_education_experience_add = null;
    target.ll_personal_advantage_container = null;
    target.tv_personal_advantage_container = null;
    target.recycle_view_personal_advantage = null;
    target.tv_personal_advantage_add = null;
    target.iv_personal_advantage_add = null;
  }
}
