/*
 * Binds the views of MandatoryInfoFirstActivity's layout to that activity's fields and forwards
 * clicks on four of them to its onViewClick method. The constructor looks up every view by id
 * under a source view, casts it to the field's declared type and stores it in the activity,
 * keeping its own reference to each clickable view. unbind reverses this: it nulls the activity's
 * view fields, detaches the four click listeners and drops the target, so it may run only once per
 * binding.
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

public class MandatoryInfoFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MandatoryInfoFirstActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other three View fields
   * below serve the same purpose for the other clickable views.
   */
  private View view2131298478;

  private View view2131298442;

  private View view2131298487;

  private View view2131298333;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups find nothing and fail.
   */
  public MandatoryInfoFirstActivity_ViewBinding(MandatoryInfoFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MandatoryInfoFirstActivity_ViewBinding(final MandatoryInfoFirstActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up untyped first so the error
    // description can mention both the field and onViewClick, then cast and stored.
    View view;
    target.iv_nav_fly_tail_gas_top = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_top, "field 'iv_nav_fly_tail_gas_top'", ImageView.class);
    target.iv_nav_fly_tail_gas_middle = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_middle, "field 'iv_nav_fly_tail_gas_middle'", ImageView.class);
    target.iv_nav_fly_tail_gas_bottom = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_bottom, "field 'iv_nav_fly_tail_gas_bottom'", ImageView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sax, "field 'tv_user_sax' and method 'onViewClick'");
    target.tv_user_sax = Utils.castView(view, R.id.tv_user_sax, "field 'tv_user_sax'", TextView.class);
    view2131298478 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_sex = Utils.findRequiredViewAsType(source, R.id.ll_user_sex, "field 'll_user_sex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_birthday, "field 'tv_user_birthday' and method 'onViewClick'");
    target.tv_user_birthday = Utils.castView(view, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_birthday = Utils.findRequiredViewAsType(source, R.id.ll_user_birthday, "field 'll_user_birthday'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_work_date, "field 'tv_user_work_date' and method 'onViewClick'");
    target.tv_user_work_date = Utils.castView(view, R.id.tv_user_work_date, "field 'tv_user_work_date'", TextView.class);
    view2131298487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ll_user_work_date = Utils.findRequiredViewAsType(source, R.id.ll_user_work_date, "field 'll_user_work_date'", LinearLayout.class);
    target.et_user_number = Utils.findRequiredViewAsType(source, R.id.et_user_number, "field 'et_user_number'", EditText.class);
    target.ll_user_number = Utils.findRequiredViewAsType(source, R.id.ll_user_number, "field 'll_user_number'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    view2131298333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MandatoryInfoFirstActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nav_fly_tail_gas_top = null;
    target.iv_nav_fly_tail_gas_middle = null;
    target.iv_nav_fly_tail_gas_bottom = null;
    target.rl_navication_bar = null;
    target.et_user_name = null;
    target.ll_user_name = null;
    target.tv_user_sax = null;
    target.ll_user_sex = null;
    target.tv_user_birthday = null;
    target.ll_user_birthday = null;
    target.tv_user_work_date = null;
    target.ll_user_work_date = null;
    target.et_user_number = null;
    target.ll_user_number = null;
    target.tv_next_tip = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the views
    // from referring back to the activity after unbinding.
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131298487.setOnClickListener(null);
    view2131298487 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;
  }
}
