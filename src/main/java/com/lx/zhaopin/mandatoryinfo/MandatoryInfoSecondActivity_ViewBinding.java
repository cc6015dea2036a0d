/*
 * Connects the views of MandatoryInfoSecondActivity's layout to that activity's fields and sends
 * clicks on six of them to its onViewClick, then undoes both in unbind. The constructor looks up
 * each id in the source view tree and casts the view to the field's type. For each clickable view
 * it also keeps a reference in this object, so unbind can detach the listener later. unbind needs
 * a completed constructor and may run only once: it clears target first, so a second call throws
 * IllegalStateException.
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

public class MandatoryInfoSecondActivity_ViewBinding implements Unbinder {
  private MandatoryInfoSecondActivity target;

  /**
   * Each of the six *ClickView fields holds a view that got a listener in the constructor, kept
   * only so unbind can remove that listener.
   */
  private View llNavBackClickView;

  private View tvUserEducationClickView;

  private View tvUserGotoSchoolTimeClickView;

  private View tvUserGraduationTimeClickView;

  private View tvUserHasFieldworkClickView;

  private View tvNextTipClickView;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content view
   * can be found.
   */
  public MandatoryInfoSecondActivity_ViewBinding(MandatoryInfoSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MandatoryInfoSecondActivity_ViewBinding(final MandatoryInfoSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_nav_fly_tail_gas_top = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_top, "field 'iv_nav_fly_tail_gas_top'", ImageView.class);
    target.iv_nav_fly_tail_gas_middle = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_middle, "field 'iv_nav_fly_tail_gas_middle'", ImageView.class);
    target.iv_nav_fly_tail_gas_bottom = Utils.findRequiredViewAsType(source, R.id.iv_nav_fly_tail_gas_bottom, "field 'iv_nav_fly_tail_gas_bottom'", ImageView.class);
    // Fetched as a plain View first because the same object is both cast into the field and given
    // a click listener. findRequiredView throws when the id is absent, and the quoted text names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the one being handled
    // has finished, so a rapid double tap does not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one target method, so the activity must tell them
        // apart by the passed view's id.
        target.onViewClick(p0);
      }
    });
    // Views that only fill a field are found and cast in one step, with no listener and no kept
    // reference.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.et_user_school_name = Utils.findRequiredViewAsType(source, R.id.et_user_school_name, "field 'et_user_school_name'", EditText.class);
    target.ll_user_school_name = Utils.findRequiredViewAsType(source, R.id.ll_user_school_name, "field 'll_user_school_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_education, "field 'tv_user_education' and method 'onViewClick'");
    target.tv_user_education = Utils.castView(view, R.id.tv_user_education, "field 'tv_user_education'", TextView.class);
    tvUserEducationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_education = Utils.findRequiredViewAsType(source, R.id.ll_user_education, "field 'll_user_education'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_goto_school_time, "field 'tv_user_goto_school_time' and method 'onViewClick'");
    target.tv_user_goto_school_time = Utils.castView(view, R.id.tv_user_goto_school_time, "field 'tv_user_goto_school_time'", TextView.class);
    tvUserGotoSchoolTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_goto_school_time = Utils.findRequiredViewAsType(source, R.id.ll_user_goto_school_time, "field 'll_user_goto_school_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_graduation_time, "field 'tv_user_graduation_time' and method 'onViewClick'");
    target.tv_user_graduation_time = Utils.castView(view, R.id.tv_user_graduation_time, "field 'tv_user_graduation_time'", TextView.class);
    tvUserGraduationTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_graduation_time = Utils.findRequiredViewAsType(source, R.id.ll_user_graduation_time, "field 'll_user_graduation_time'", LinearLayout.class);
    target.et_user_major = Utils.findRequiredViewAsType(source, R.id.et_user_major, "field 'et_user_major'", EditText.class);
    target.ll_user_major = Utils.findRequiredViewAsType(source, R.id.ll_user_major, "field 'll_user_major'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_has_fieldwork, "field 'tv_user_has_fieldwork' and method 'onViewClick'");
    target.tv_user_has_fieldwork = Utils.castView(view, R.id.tv_user_has_fieldwork, "field 'tv_user_has_fieldwork'", TextView.class);
    tvUserHasFieldworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_user_has_fieldwork = Utils.findRequiredViewAsType(source, R.id.ll_user_has_fieldwork, "field 'll_user_has_fieldwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    tvNextTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before anything else, so a repeated unbind
    // fails at the check instead of touching cleared fields.
    MandatoryInfoSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.iv_nav_fly_tail_gas_top = null;
    target.iv_nav_fly_tail_gas_middle = null;
    target.iv_nav_fly_tail_gas_bottom = null;
    target.ll_nav_back = null;
    target.rl_navication_bar = null;
    target.et_user_school_name = null;
    target.ll_user_school_name = null;
    target.tv_user_education = null;
    target.ll_user_education = null;
    target.tv_user_goto_school_time = null;
    target.ll_user_goto_school_time = null;
    target.tv_user_graduation_time = null;
    target.ll_user_graduation_time = null;
    target.et_user_major = null;
    target.ll_user_major = null;
    target.tv_user_has_fieldwork = null;
    target.ll_user_has_fieldwork = null;
    target.tv_next_tip = null;

    // Removing each listener stops the views from holding the anonymous listener, which reaches
    // the activity through the captured target. The kept view reference is then dropped too.
    llNavBackClickView.setOnClickListener(null);
    llNavBackClickView = null;
    tvUserEducationClickView.setOnClickListener(null);
    tvUserEducationClickView = null;
    tvUserGotoSchoolTimeClickView.setOnClickListener(null);
    tvUserGotoSchoolTimeClickView = null;
    tvUserGraduationTimeClickView.setOnClickListener(null);
    tvUserGraduationTimeClickView = null;
    tvUserHasFieldworkClickView.setOnClickListener(null);
    tvUserHasFieldworkClickView = null;
    tvNextTipClickView.setOnClickListener(null);
    tvNextTipClickView = null;
  }
}
