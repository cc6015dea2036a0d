/*
 * Connects InterviewDetailActivity to its layout. The constructor looks up every annotated view by
 * id, casts it to the field's type and stores it in the activity. It also attaches click listeners
 * to the back bar and the offer button, and both listeners call onViewClick. The activity and the
 * two clickable views are kept so that unbind can later null every field and detach both
 * listeners; unbind works once, and a second call throws.
 */
package com.lx.zhaopin.home4.other;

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

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private InterviewDetailActivity target;

  /**
   * Kept only so that unbind can remove the back bar's click listener.
   */
  private View viewNavBack;

  private View viewSeekOffer;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  @UiThread
  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required-view helper that throws if the id is missing under source or the
   * view has another type; the quoted strings name the field and method in that error message.
   */
  @UiThread
  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // The back bar is both a field and a click source, so it is found as a plain View, then cast,
    // and that View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    viewNavBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the click to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_interview_status = Utils.findRequiredViewAsType(source, R.id.tv_interview_status, "field 'tv_interview_status'", TextView.class);
    // Same pattern as the back bar: the offer button is found, cast, stored for unbind and given a
    // listener that routes to onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_seek_offer, "field 'tv_seek_offer' and method 'onViewClick'");
    target.tv_seek_offer = Utils.castView(view, R.id.tv_seek_offer, "field 'tv_seek_offer'", TextView.class);
    viewSeekOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_user_info_container = Utils.findRequiredViewAsType(source, R.id.ll_user_info_container, "field 'll_user_info_container'", LinearLayout.class);
    target.tv_user_position_name = Utils.findRequiredViewAsType(source, R.id.tv_user_position_name, "field 'tv_user_position_name'", TextView.class);
    target.tv_user_salary = Utils.findRequiredViewAsType(source, R.id.tv_user_salary, "field 'tv_user_salary'", TextView.class);
    target.tv_user_work_info = Utils.findRequiredViewAsType(source, R.id.tv_user_work_info, "field 'tv_user_work_info'", TextView.class);
    target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    target.tv_user_work_time = Utils.findRequiredViewAsType(source, R.id.tv_user_work_time, "field 'tv_user_work_time'", TextView.class);
    target.tv_user_work_education = Utils.findRequiredViewAsType(source, R.id.tv_user_work_education, "field 'tv_user_work_education'", TextView.class);
    target.tv_user_work_detail = Utils.findRequiredViewAsType(source, R.id.tv_user_work_detail, "field 'tv_user_work_detail'", TextView.class);
    target.recycle_view_skills = Utils.findRequiredViewAsType(source, R.id.recycle_view_skills, "field 'recycle_view_skills'", RecyclerView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_interview_date_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_date_desc, "field 'tv_interview_date_desc'", TextView.class);
    target.tv_interview_position_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_position_desc, "field 'tv_interview_position_desc'", TextView.class);
    target.iv_interview_status = Utils.findRequiredViewAsType(source, R.id.iv_interview_status, "field 'iv_interview_status'", ImageView.class);
    target.tv_interview_location_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_location_desc, "field 'tv_interview_location_desc'", TextView.class);
    target.tv_interview_tip_desc = Utils.findRequiredViewAsType(source, R.id.tv_interview_tip_desc, "field 'tv_interview_tip_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled at once, so a repeat call hits the
    // null check and throws IllegalStateException.
    InterviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so that the activity no longer references views from the released
    // layout.
    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.ll_container = null;
    target.tv_interview_status = null;
    target.tv_seek_offer = null;
    target.ll_user_info_container = null;
    target.tv_user_position_name = null;
    target.tv_user_salary = null;
    target.tv_user_work_info = null;
    target.tv_user_work_location = null;
    target.tv_user_work_time = null;
    target.tv_user_work_education = null;
    target.tv_user_work_detail = null;
    target.recycle_view_skills = null;
    target.iv_avatar = null;
    target.tv_nick_name = null;
    target.tv_interview_date_desc = null;
    target.tv_interview_position_desc = null;
    target.iv_interview_status = null;
    target.tv_interview_location_desc = null;
    target.tv_interview_tip_desc = null;

    // The listeners capture the activity as target, so they are removed before the kept views are
    // dropped.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewSeekOffer.setOnClickListener(null);
    viewSeekOffer = null;
  }
}
