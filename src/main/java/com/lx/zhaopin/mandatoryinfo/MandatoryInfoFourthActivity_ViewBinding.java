/*
 * Binds the views of MandatoryInfoFourthActivity's layout to that activity's fields and forwards
 * clicks on six of them, the five choice labels and the next button, to its onViewClick. The
 * constructor finds each view by id under a source view, casts it to the field's type, and keeps
 * its own reference to every clickable view. unbind nulls the activity's fields, removes those six
 * listeners and drops the target, so it can succeed only once.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MandatoryInfoFourthActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; nulled by unbind so a second call is detected.
   */
  private MandatoryInfoFourthActivity target;

  /**
   * One field per clickable view, kept so unbind can detach its listener; the five below do the
   * same for the other clickable views.
   */
  private View view2131298450;

  private View view2131298449;

  private View view2131298491;

  private View view2131298477;

  private View view2131298492;

  private View view2131298333;

  /**
   * Searches from the window's decor view, so the activity must have called setContentView first,
   * as its onCreate does before ButterKnife.bind.
   */
  public MandatoryInfoFourthActivity_ViewBinding(MandatoryInfoFourthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MandatoryInfoFourthActivity_ViewBinding(final MandatoryInfoFourthActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found untyped so the error text names both the field and
    // onViewClick, then cast to TextView.
    View view;
    // Every lookup is a required one, so a layout missing any of these ids fails the whole bind
    // rather than leaving a null field.
    target.iv_nav_fly_tail_gas_top = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_top, "field 'iv_nav_fly_tail_gas_top'", ImageView.class);
    target.iv_nav_fly_tail_gas_middle = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_middle, "field 'iv_nav_fly_tail_gas_middle'", ImageView.class);
    target.iv_nav_fly_tail_gas_bottom = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_bottom, "field 'iv_nav_fly_tail_gas_bottom'", ImageView.class);
    // ll_nav_back is bound as a plain field; no click listener is attached to it here.
    target.ll_nav_back = Utils.findRequiredViewAsType(source, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_expected_position, "field 'tv_user_expected_position' and method 'onViewClick'");
    target.tv_user_expected_position = Utils.castView(view, R.id.tv_user_expected_position, "field 'tv_user_expected_position'", TextView.class);
    view2131298450 = view;
    // Debounced listener: a click arriving before the main thread re-enables it after the previous
    // click is dropped, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_expected_position = Utils.findRequiredViewAsType(source, R.id.ll_user_expected_position, "field 'll_user_expected_position'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_expectation_industry, "field 'tv_user_expectation_industry' and method 'onViewClick'");
    target.tv_user_expectation_industry = Utils.castView(view, R.id.tv_user_expectation_industry, "field 'tv_user_expectation_industry'", TextView.class);
    view2131298449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_expectation_industry = Utils.findRequiredViewAsType(source, R.id.ll_user_expectation_industry, "field 'll_user_expectation_industry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_work_location, "field 'tv_user_work_location' and method 'onViewClick'");
    target.tv_user_work_location = Utils.castView(view, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_work_location = Utils.findRequiredViewAsType(source, R.id.ll_user_work_location, "field 'll_user_work_location'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_salary_expectation, "field 'tv_user_salary_expectation' and method 'onViewClick'");
    target.tv_user_salary_expectation = Utils.castView(view, R.id.tv_user_salary_expectation, "field 'tv_user_salary_expectation'", TextView.class);
    view2131298477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_salary_expectation = Utils.findRequiredViewAsType(source, R.id.ll_user_salary_expectation, "field 'll_user_salary_expectation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_work_status, "field 'tv_user_work_status' and method 'onViewClick'");
    target.tv_user_work_status = Utils.castView(view, R.id.tv_user_work_status, "field 'tv_user_work_status'", TextView.class);
    view2131298492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_work_status = Utils.findRequiredViewAsType(source, R.id.ll_user_work_status, "field 'll_user_work_status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    view2131298333 = view;
    // The next button shares onViewClick with the pickers; the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MandatoryInfoFourthActivity target = this.target;
    // Throws when bindings were already cleared, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.iv_nav_fly_tail_gas_top = null;
    target.iv_nav_fly_tail_gas_middle = null;
    target.iv_nav_fly_tail_gas_bottom = null;
    target.ll_nav_back = null;
    target.rl_navication_bar = null;
    target.tv_user_expected_position = null;
    target.ll_user_expected_position = null;
    target.tv_user_expectation_industry = null;
    target.ll_user_expectation_industry = null;
    target.tv_user_work_location = null;
    target.ll_user_work_location = null;
    target.tv_user_salary_expectation = null;
    target.ll_user_salary_expectation = null;
    target.tv_user_work_status = null;
    target.ll_user_work_status = null;
    target.tv_next_tip = null;

    // Removing each anonymous listener, which holds the activity, stops the views from keeping it
    // reachable after unbinding.
    view2131298450.setOnClickListener(null);
    view2131298450 = null;
    view2131298449.setOnClickListener(null);
    view2131298449 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131298477.setOnClickListener(null);
    view2131298477 = null;
    view2131298492.setOnClickListener(null);
    view2131298492 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;
  }
}
