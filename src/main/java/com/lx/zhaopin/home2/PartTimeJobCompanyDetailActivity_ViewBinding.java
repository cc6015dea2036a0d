/*
 * Connects a PartTimeJobCompanyDetailActivity to its layout. The constructor looks up each
 * required view in a source view, casts it and stores it in the activity's matching field. For six
 * of those views it also attaches a debouncing click listener that forwards taps to the activity's
 * onViewClick. Those six views are kept in this object's own fields so unbind can detach their
 * listeners later. Lookups fail when an id is missing, so the layout must already be in place.
 * unbind can run only once, after which the binding is spent.
 */
package com.lx.zhaopin.home2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lx.zhaopin.R;

public class PartTimeJobCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PartTimeJobCompanyDetailActivity target;

  /**
   * Each of the six View fields below keeps one view that was given a click listener, so unbind
   * can remove it. Only views passed to setOnClickListener get such a field.
   */
  private View view2131297097;

  private View view2131297103;

  private View view2131297104;

  private View view2131297087;

  private View view2131297765;

  private View view2131298066;

  /**
   * Binds against the window's decor view, so the activity must already have called setContentView
   * or the required lookups will throw.
   */
  public PartTimeJobCompanyDetailActivity_ViewBinding(PartTimeJobCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order. Utils.findRequiredView throws when an id is absent, so one
   * missing view stops the binding before any later field is set.
   */
  public PartTimeJobCompanyDetailActivity_ViewBinding(final PartTimeJobCompanyDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its listener setup.
    View view;
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // Clickable views take two steps, findRequiredView and then castView, so the untyped view can
    // be stored in a listener field and also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The favourite view is bound only as a field. No listener is attached here, so this binding
    // does not route its clicks to onViewClick.
    target.ll_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
    target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
    target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_work_location = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
    target.tv_work_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_work_pay_way, "field 'tv_work_pay_way'", TextView.class);
    target.tv_work_education = Utils.findRequiredViewAsType(source, R.id.tv_work_education, "field 'tv_work_education'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
    target.recycle_view_skills = Utils.findRequiredViewAsType(source, R.id.recycle_view_skills, "field 'recycle_view_skills'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_info, "field 'rl_company_info' and method 'onViewClick'");
    target.rl_company_info = Utils.castView(view, R.id.rl_company_info, "field 'rl_company_info'", RelativeLayout.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_avatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'll_avatar'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_content = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tv_company_content'", TextView.class);
    target.ll_company_right = Utils.findRequiredViewAsType(source, R.id.ll_company_right, "field 'll_company_right'", LinearLayout.class);
    target.iv_company_right = Utils.findRequiredViewAsType(source, R.id.iv_company_right, "field 'iv_company_right'", ImageView.class);
    // The binding only stores the MapView and makes no calls on it.
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_map_bg = Utils.findRequiredViewAsType(source, R.id.tv_map_bg, "field 'tv_map_bg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_job, "field 'tv_apply_job' and method 'onViewClick'");
    target.tv_apply_job = Utils.castView(view, R.id.tv_apply_job, "field 'tv_apply_job'", TextView.class);
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor, so the activity no longer holds any view reference once this
   * returns.
   */
  @Override
  public void unbind() {
    PartTimeJobCompanyDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_container = null;
    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.ll_nav_more_favourite = null;
    target.ll_nav_more_share = null;
    target.ll_nav_more_report = null;
    target.tv_work_name = null;
    target.tv_salary = null;
    target.tv_work_location = null;
    target.tv_work_pay_way = null;
    target.tv_work_education = null;
    target.tv_end_time = null;
    target.tv_work_content = null;
    target.recycle_view_skills = null;
    target.rl_company_info = null;
    target.ll_avatar = null;
    target.iv_avatar = null;
    target.tv_company_name = null;
    target.tv_company_content = null;
    target.ll_company_right = null;
    target.iv_company_right = null;
    target.mp_view = null;
    target.ll_map_bg = null;
    target.tv_map_bg = null;
    target.tv_apply_job = null;

    // Each listener is detached before its field is dropped. Every anonymous listener captures the
    // activity, so one left on a view would keep the activity reachable.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
  }
}
