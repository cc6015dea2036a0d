/*
 * Binds CertifiedGraduateStudentActivity's eight view fields by id under a root view. It attaches
 * listeners to the three tappable views (the back area, the card image and the "next" label) that
 * forward to the activity's onViewClick, and unbind undoes all of it.
 */
package com.lx.zhaopin.home4.minecertification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CertifiedGraduateStudentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  private CertifiedGraduateStudentActivity target;

  /**
   * The three clickable views are kept in these fields so that unbind can detach their listeners.
   */
  private View navBackView;

  private View cardInsideView;

  private View nextTipView;

  @UiThread
  public CertifiedGraduateStudentActivity_ViewBinding(CertifiedGraduateStudentActivity target) {
    // With no explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifiedGraduateStudentActivity_ViewBinding(final CertifiedGraduateStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing; castView then checks the
    // type separately.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    navBackView = view;
    // ButterKnife's debouncing listener ignores taps that come before the next frame, so a quick
    // double tap on "next" starts one upload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // The three form fields are bound without listeners; the activity reads their text only when
    // "next" is tapped.
    target.et_user_real_name = Utils.findRequiredViewAsType(source, R.id.et_user_real_name, "field 'et_user_real_name'", EditText.class);
    target.et_user_real_school = Utils.findRequiredViewAsType(source, R.id.et_user_real_school, "field 'et_user_real_school'", EditText.class);
    target.et_user_real_number = Utils.findRequiredViewAsType(source, R.id.et_user_real_number, "field 'et_user_real_number'", EditText.class);
    // The card image is both a bound field and a tap target that starts the photo capture.
    view = Utils.findRequiredView(source, R.id.iv_user_card_inside, "field 'iv_user_card_inside' and method 'onViewClick'");
    target.iv_user_card_inside = Utils.castView(view, R.id.iv_user_card_inside, "field 'iv_user_card_inside'", ImageView.class);
    cardInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The "next" label is both a bound field and the tap target that validates the form and starts
    // the upload.
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    nextTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedGraduateStudentActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.et_user_real_name = null;
    target.et_user_real_school = null;
    target.et_user_real_number = null;
    target.iv_user_card_inside = null;
    target.tv_next_tip = null;

    // The listeners are removed after the fields are cleared, because the anonymous listeners
    // still hold the activity through the final target parameter.
    navBackView.setOnClickListener(null);
    navBackView = null;
    cardInsideView.setOnClickListener(null);
    cardInsideView = null;
    nextTipView.setOnClickListener(null);
    nextTipView = null;
  }
}
