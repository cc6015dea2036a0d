/*
 * Looks up the job-position screen's views under a root view, stores them in the activity's
 * fields, and attaches click listeners. All eight clickable views forward their clicks to the
 * activity's single onViewClick method. The constructor does all the lookups at once, and unbind
 * undoes them. Clickable views are also kept in this object's own fields, which is the only way
 * unbind can reach them to detach their listeners. The required order is: construct once after the
 * layout is in place, then unbind once.
 */
package com.lx.zhaopin.home1.detail;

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
import com.lx.zhaopin.widget.banner.XZBanner;

/**
 * Holds the activity only from construction until unbind. A null target marks that unbind has
 * already run.
 */
public class JobPositionDetailActivity_ViewBinding implements Unbinder {
  private JobPositionDetailActivity target;

  /**
   * Each viewNNNN field keeps a clickable view only so unbind can remove its listener later; the
   * views themselves are also stored in the activity where it has a matching field.
   */
  private View view2131297097;

  private View view2131297103;

  private View view2131297104;

  private View view2131297102;

  private View view2131297087;

  private View view2131298069;

  private View view2131297045;

  private View view2131297070;

  /**
   * Searches from the window's decor view, so this works only after the activity has set its
   * content view. Called earlier, the first required lookup fails and throws.
   */
  public JobPositionDetailActivity_ViewBinding(JobPositionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order. The first missing id or wrong widget type throws an
   * exception whose message uses the description string, and every field after it stays unset.
   */
  public JobPositionDetailActivity_ViewBinding(final JobPositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs a listener is fetched untyped with findRequiredView and then cast with
    // castView. The untyped View is what gets kept for unbind, while the cast result goes to the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing base class ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on back reaches onViewClick once. onViewClick must tell the
    // sources apart by p0's id.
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
    view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
    target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The favourite icon is bound without a listener of its own; only its parent row,
    // ll_nav_more_favourite, reports clicks here.
    target.iv_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.iv_nav_more_favourite, "field 'iv_nav_more_favourite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite' and method 'onViewClick'");
    target.ll_nav_more_favourite = Utils.castView(view, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.tv_company_position_name = Utils.findRequiredViewAsType(source, R.id.tv_company_position_name, "field 'tv_company_position_name'", TextView.class);
    target.tv_company_position_salary = Utils.findRequiredViewAsType(source, R.id.tv_company_position_salary, "field 'tv_company_position_salary'", TextView.class);
    target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
    target.tv_user_work_time = Utils.findRequiredViewAsType(source, R.id.tv_user_work_time, "field 'tv_user_work_time'", TextView.class);
    target.tv_user_work_education = Utils.findRequiredViewAsType(source, R.id.tv_user_work_education, "field 'tv_user_work_education'", TextView.class);
    target.tv_position_tips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tv_position_tips'", TextView.class);
    target.iv_hr_avatar = Utils.findRequiredViewAsType(source, R.id.iv_hr_avatar, "field 'iv_hr_avatar'", ImageView.class);
    target.tv_hr_name = Utils.findRequiredViewAsType(source, R.id.tv_hr_name, "field 'tv_hr_name'", TextView.class);
    target.tv_hr_info = Utils.findRequiredViewAsType(source, R.id.tv_hr_info, "field 'tv_hr_info'", TextView.class);
    target.iv_hr_more = Utils.findRequiredViewAsType(source, R.id.iv_hr_more, "field 'iv_hr_more'", ImageView.class);
    target.tv_position_detail = Utils.findRequiredViewAsType(source, R.id.tv_position_detail, "field 'tv_position_detail'", TextView.class);
    target.recycle_view_skills = Utils.findRequiredViewAsType(source, R.id.recycle_view_skills, "field 'recycle_view_skills'", RecyclerView.class);
    target.recycle_view_welfares = Utils.findRequiredViewAsType(source, R.id.recycle_view_welfares, "field 'recycle_view_welfares'", RecyclerView.class);
    target.iv_company_avatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'iv_company_avatar'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tv_company_info'", TextView.class);
    target.iv_company_more = Utils.findRequiredViewAsType(source, R.id.iv_company_more, "field 'iv_company_more'", ImageView.class);
    // Only the reference to the map view is stored. Nothing here calls the map's lifecycle
    // methods, so the activity must drive them itself.
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    target.tv_map_bg = Utils.findRequiredViewAsType(source, R.id.tv_map_bg, "field 'tv_map_bg'", TextView.class);
    // ll_map_bg is both stored in the activity and made clickable, unlike tv_map_bg above, which
    // is only looked up.
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_mp_view = Utils.findRequiredViewAsType(source, R.id.rl_mp_view, "field 'rl_mp_view'", RelativeLayout.class);
    target.tv_seek_count = Utils.findRequiredViewAsType(source, R.id.tv_seek_count, "field 'tv_seek_count'", TextView.class);
    target.tv_favourite_count = Utils.findRequiredViewAsType(source, R.id.tv_favourite_count, "field 'tv_favourite_count'", TextView.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
    // The bottom chat button is the last clickable view that also has an activity field; the two
    // containers below have none.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tv_bottom_chat' and method 'onViewClick'");
    target.tv_bottom_chat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tv_bottom_chat'", TextView.class);
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_activeTime = Utils.findRequiredViewAsType(source, R.id.tv_activeTime, "field 'tv_activeTime'", TextView.class);
    target.tv_focuson = Utils.findRequiredViewAsType(source, R.id.tv_focuson, "field 'tv_focuson'", TextView.class);
    target.xzbanner = Utils.findRequiredViewAsType(source, R.id.xzbanner, "field 'xzbanner'", XZBanner.class);
    // The description names only the method, because this container is bound for its click alone.
    // After construction it is reachable only through view2131297045.
    view = Utils.findRequiredView(source, R.id.ll_company_container, "method 'onViewClick'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same applies here: ll_hr_container has no activity field, so view2131297070 is its only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_hr_container, "method 'onViewClick'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before anything else, so a second
    // unbind throws IllegalStateException at once instead of clearing the views again.
    JobPositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its hold on the views while the activity object
    // itself may live on. Activity code that reads them after unbind gets null.
    target.ll_nav_back = null;
    target.ll_nav_more_report = null;
    target.ll_nav_more_share = null;
    target.iv_nav_more_favourite = null;
    target.ll_nav_more_favourite = null;
    target.rl_navication_bar = null;
    target.tv_company_position_name = null;
    target.tv_company_position_salary = null;
    target.tv_user_work_location = null;
    target.tv_user_work_time = null;
    target.tv_user_work_education = null;
    target.tv_position_tips = null;
    target.iv_hr_avatar = null;
    target.tv_hr_name = null;
    target.tv_hr_info = null;
    target.iv_hr_more = null;
    target.tv_position_detail = null;
    target.recycle_view_skills = null;
    target.recycle_view_welfares = null;
    target.iv_company_avatar = null;
    target.tv_company_name = null;
    target.tv_company_info = null;
    target.iv_company_more = null;
    target.mp_view = null;
    target.tv_map_bg = null;
    target.ll_map_bg = null;
    target.rl_mp_view = null;
    target.tv_seek_count = null;
    target.tv_favourite_count = null;
    target.tv_share_count = null;
    target.tv_bottom_chat = null;
    target.tv_activeTime = null;
    target.tv_focuson = null;
    target.xzbanner = null;

    // Each anonymous listener captures target, so removing the listeners stops a view that is
    // still referenced elsewhere from keeping the activity reachable. All eight fields are
    // non-null here because the constructor either assigns every one of them or throws before this
    // object exists.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
