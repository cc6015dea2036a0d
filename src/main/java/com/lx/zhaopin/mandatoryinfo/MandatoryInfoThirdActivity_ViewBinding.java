/*
 * Binds the views of a MandatoryInfoThirdActivity layout into the activity's fields and routes
 * clicks on seven text views to the activity's onViewClick, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under a root view and assigns twenty-four fields
 * on the target. The seven clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. The binding holds the target until unbind runs, so the constructor
 * must come first and unbind may run only once.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MandatoryInfoThirdActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private MandatoryInfoThirdActivity target;

  /**
   * Views that received a click listener in the constructor, kept only so unbind can remove those
   * listeners. Each is the same object as the matching tv_ field on the target.
   */
  private View startTimeClickView;
  private View endTimeClickView;
  private View positionTypeClickView;
  private View skillTagClickView;
  private View workDetailClickView;
  private View notWorkingTipClickView;
  private View nextTipClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. The activity's content must already be set when this runs.
   */
  public MandatoryInfoThirdActivity_ViewBinding(MandatoryInfoThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing under source or the view has
   * another type, naming the field (and method) from the description string. A layout change that
   * drops or retypes one of these ids therefore fails here, at bind time, rather than later on
   * use.
   */
  public MandatoryInfoThirdActivity_ViewBinding(final MandatoryInfoThirdActivity target, View source) {
    this.target = target;

    target.iv_nav_fly_tail_gas_top =
        Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_top, "field 'iv_nav_fly_tail_gas_top'", ImageView.class);
    target.iv_nav_fly_tail_gas_middle =
        Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_middle, "field 'iv_nav_fly_tail_gas_middle'", ImageView.class);
    target.iv_nav_fly_tail_gas_bottom =
        Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_bottom, "field 'iv_nav_fly_tail_gas_bottom'", ImageView.class);
    target.ll_nav_back = Utils.findRequiredViewAsType(source, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.et_user_company_name =
        Utils.findRequiredViewAsType(source, R.id.et_user_company_name, "field 'et_user_company_name'", EditText.class);
    target.ll_user_company_name =
        Utils.findRequiredViewAsType(source, R.id.ll_user_company_name, "field 'll_user_company_name'", LinearLayout.class);
    // Reused for each clickable view. It is first found as a plain View so the same reference can
    // be cast into the target field, stored for unbind, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_start_time, "field 'tv_user_start_time' and method 'onViewClick'");
    target.tv_user_start_time = Utils.castView(view, R.id.tv_user_start_time, "field 'tv_user_start_time'", TextView.class);
    startTimeClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so a fast double
    // tap gives one onViewClick. The clicked view is passed through so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_start_time = Utils.findRequiredViewAsType(source, R.id.ll_user_start_time, "field 'll_user_start_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_end_time, "field 'tv_user_end_time' and method 'onViewClick'");
    target.tv_user_end_time = Utils.castView(view, R.id.tv_user_end_time, "field 'tv_user_end_time'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_end_time = Utils.findRequiredViewAsType(source, R.id.ll_user_end_time, "field 'll_user_end_time'", LinearLayout.class);
    target.et_user_position_name =
        Utils.findRequiredViewAsType(source, R.id.et_user_position_name, "field 'et_user_position_name'", EditText.class);
    target.ll_user_position_name =
        Utils.findRequiredViewAsType(source, R.id.ll_user_position_name, "field 'll_user_position_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_position_type, "field 'tv_user_position_type' and method 'onViewClick'");
    target.tv_user_position_type = Utils.castView(view, R.id.tv_user_position_type, "field 'tv_user_position_type'", TextView.class);
    positionTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_position_type =
        Utils.findRequiredViewAsType(source, R.id.ll_user_position_type, "field 'll_user_position_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_skill_tag, "field 'tv_user_skill_tag' and method 'onViewClick'");
    target.tv_user_skill_tag = Utils.castView(view, R.id.tv_user_skill_tag, "field 'tv_user_skill_tag'", TextView.class);
    skillTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_skill_tag = Utils.findRequiredViewAsType(source, R.id.ll_user_skill_tag, "field 'll_user_skill_tag'", LinearLayout.class);
    target.et_user_department = Utils.findRequiredViewAsType(source, R.id.et_user_department, "field 'et_user_department'", EditText.class);
    target.ll_user_department = Utils.findRequiredViewAsType(source, R.id.ll_user_department, "field 'll_user_department'", LinearLayout.class);
    target.rl_user_skill_tag = Utils.findRequiredViewAsType(source, R.id.rl_user_skill_tag, "field 'rl_user_skill_tag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_work_detail, "field 'tv_user_work_detail' and method 'onViewClick'");
    target.tv_user_work_detail = Utils.castView(view, R.id.tv_user_work_detail, "field 'tv_user_work_detail'", TextView.class);
    workDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_work_detail = Utils.findRequiredViewAsType(source, R.id.ll_user_work_detail, "field 'll_user_work_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_tip_not_working, "field 'tv_next_tip_not_working' and method 'onViewClick'");
    target.tv_next_tip_not_working = Utils.castView(view, R.id.tv_next_tip_not_working, "field 'tv_next_tip_not_working'", TextView.class);
    notWorkingTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    nextTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. After it, the target's view fields are null and the
   * seven views no longer call into the activity.
   */
  @Override
  public void unbind() {
    MandatoryInfoThirdActivity target = this.target;
    // Guards against a second call; the field is nulled right after, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Code that reads these
    // fields after unbind sees null.
    target.iv_nav_fly_tail_gas_top = null;
    target.iv_nav_fly_tail_gas_middle = null;
    target.iv_nav_fly_tail_gas_bottom = null;
    target.ll_nav_back = null;
    target.rl_navication_bar = null;
    target.et_user_company_name = null;
    target.ll_user_company_name = null;
    target.tv_user_start_time = null;
    target.ll_user_start_time = null;
    target.tv_user_end_time = null;
    target.ll_user_end_time = null;
    target.et_user_position_name = null;
    target.ll_user_position_name = null;
    target.tv_user_position_type = null;
    target.ll_user_position_type = null;
    target.tv_user_skill_tag = null;
    target.ll_user_skill_tag = null;
    target.et_user_department = null;
    target.ll_user_department = null;
    target.rl_user_skill_tag = null;
    target.tv_user_work_detail = null;
    target.ll_user_work_detail = null;
    target.tv_next_tip_not_working = null;
    target.tv_next_tip = null;

    // Each anonymous listener captures the target, so leaving a listener attached would keep the
    // activity reachable from its view. Each listener is therefore removed before the stored
    // reference is dropped.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    positionTypeClickView.setOnClickListener(null);
    positionTypeClickView = null;
    skillTagClickView.setOnClickListener(null);
    skillTagClickView = null;
    workDetailClickView.setOnClickListener(null);
    workDetailClickView = null;
    notWorkingTipClickView.setOnClickListener(null);
    notWorkingTipClickView = null;
    nextTipClickView.setOnClickListener(null);
    nextTipClickView = null;
  }
}
