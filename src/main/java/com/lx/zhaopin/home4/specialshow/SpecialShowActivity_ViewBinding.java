/*
 * Connects SpecialShowActivity's fields to views in its layout and sends clicks on seven of them
 * to the activity's onViewClick. The constructor looks up each view by id; the clickable ones go
 * through findRequiredView and then castView, so the same View can also be kept in this class.
 * unbind later nulls every field and removes those listeners. The work, project, education and
 * personal-advantage sections all bind the same five views: an add label, an add icon that takes
 * clicks, a container, a title text and a list.
 */
package com.lx.zhaopin.home4.specialshow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SpecialShowActivity_ViewBinding implements Unbinder {
  private SpecialShowActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * their listeners after the activity's references are cleared.
   */
  private View view7f0906a7;

  private View view7f090842;

  private View view7f0906f2;

  private View view7f0906dd;

  private View view7f0906d7;

  private View view7f0906d3;

  private View view7f0906d2;

  @UiThread
  public SpecialShowActivity_ViewBinding(SpecialShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialShowActivity_ViewBinding(final SpecialShowActivity target, View source) {
    this.target = target;

    View view;
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // The description string names both the field and the method, and it appears in the failure
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f0906a7 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_user_info_container = Utils.findRequiredViewAsType(source, R.id.rl_user_info_container, "field 'rl_user_info_container'", RelativeLayout.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_user_number = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tv_user_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_tip, "field 'tv_mine_tip' and method 'onViewClick'");
    target.tv_mine_tip = Utils.castView(view, R.id.tv_mine_tip, "field 'tv_mine_tip'", TextView.class);
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_media_container, "field 'll_add_media_container' and method 'onViewClick'");
    target.ll_add_media_container = Utils.castView(view, R.id.ll_add_media_container, "field 'll_add_media_container'", LinearLayout.class);
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // In each section's add pair only the icon takes clicks; the text beside it is bound for
    // display only.
    target.tv_work_experience_add = Utils.findRequiredViewAsType(source, R.id.tv_work_experience_add, "field 'tv_work_experience_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_work_experience_add, "field 'iv_work_experience_add' and method 'onViewClick'");
    target.iv_work_experience_add = Utils.castView(view, R.id.iv_work_experience_add, "field 'iv_work_experience_add'", ImageView.class);
    view7f0906dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_work_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_work_experience_container, "field 'll_work_experience_container'", LinearLayout.class);
    target.tv_work_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_work_experience_container, "field 'tv_work_experience_container'", TextView.class);
    target.recycle_view_work_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_work_experience, "field 'recycle_view_work_experience'", RecyclerView.class);
    target.tv_project_experience_add = Utils.findRequiredViewAsType(source, R.id.tv_project_experience_add, "field 'tv_project_experience_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_project_experience_add, "field 'iv_project_experience_add' and method 'onViewClick'");
    target.iv_project_experience_add = Utils.castView(view, R.id.iv_project_experience_add, "field 'iv_project_experience_add'", ImageView.class);
    view7f0906d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_project_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_project_experience_container, "field 'll_project_experience_container'", LinearLayout.class);
    target.tv_project_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_project_experience_container, "field 'tv_project_experience_container'", TextView.class);
    target.recycle_view_project_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_project_experience, "field 'recycle_view_project_experience'", RecyclerView.class);
    target.tv_education_experience_add = Utils.findRequiredViewAsType(source, R.id.tv_education_experience_add, "field 'tv_education_experience_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_education_experience_add, "field 'iv_education_experience_add' and method 'onViewClick'");
    target.iv_education_experience_add = Utils.castView(view, R.id.iv_education_experience_add, "field 'iv_education_experience_add'", ImageView.class);
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_education_experience_container = Utils.findRequiredViewAsType(source, R.id.ll_education_experience_container, "field 'll_education_experience_container'", LinearLayout.class);
    target.tv_education_experience_container = Utils.findRequiredViewAsType(source, R.id.tv_education_experience_container, "field 'tv_education_experience_container'", TextView.class);
    target.recycle_view_education_experience = Utils.findRequiredViewAsType(source, R.id.recycle_view_education_experience, "field 'recycle_view_education_experience'", RecyclerView.class);
    target.tv_personal_advantage_add = Utils.findRequiredViewAsType(source, R.id.tv_personal_advantage_add, "field 'tv_personal_advantage_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_advantage_add, "field 'iv_personal_advantage_add' and method 'onViewClick'");
    target.iv_personal_advantage_add = Utils.castView(view, R.id.iv_personal_advantage_add, "field 'iv_personal_advantage_add'", ImageView.class);
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_personal_advantage_container = Utils.findRequiredViewAsType(source, R.id.ll_personal_advantage_container, "field 'll_personal_advantage_container'", LinearLayout.class);
    target.tv_personal_advantage_container = Utils.findRequiredViewAsType(source, R.id.tv_personal_advantage_container, "field 'tv_personal_advantage_container'", TextView.class);
    target.recycle_view_personal_advantage = Utils.findRequiredViewAsType(source, R.id.recycle_view_personal_advantage, "field 'recycle_view_personal_advantage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is nulled on the first call.
    SpecialShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields so the activity no longer refers to its views; any later use of
    // them in the activity sees null.
    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_user_info_container = null;
    target.iv_user_avatar = null;
    target.tv_user_nick_name = null;
    target.tv_user_number = null;
    target.tv_mine_tip = null;
    target.iv_bg = null;
    target.ll_add_media_container = null;
    target.tv_work_experience_add = null;
    target.iv_work_experience_add = null;
    target.ll_work_experience_container = null;
    target.tv_work_experience_container = null;
    target.recycle_view_work_experience = null;
    target.tv_project_experience_add = null;
    target.iv_project_experience_add = null;
    target.ll_project_experience_container = null;
    target.tv_project_experience_container = null;
    target.recycle_view_project_experience = null;
    target.tv_education_experience_add = null;
    target.iv_education_experience_add = null;
    target.ll_education_experience_container = null;
    target.tv_education_experience_container = null;
    target.recycle_view_education_experience = null;
    target.tv_personal_advantage_add = null;
    target.iv_personal_advantage_add = null;
    target.ll_personal_advantage_container = null;
    target.tv_personal_advantage_container = null;
    target.recycle_view_personal_advantage = null;

    // Listeners are removed last from the seven stored views, so those views stop holding
    // listeners that point back at the activity.
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f0906dd.setOnClickListener(null);
    view7f0906dd = null;
    view7f0906d7.setOnClickListener(null);
    view7f0906d7 = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
  }
}
