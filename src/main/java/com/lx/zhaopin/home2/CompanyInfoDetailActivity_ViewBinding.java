/*
 * Connects the CompanyInfoDetailActivity layout to the activity's view fields and sends clicks on
 * four containers (back, allow, shield and map background) to target.onViewClick. The constructor
 * looks up each view by ID under a root view, casts it to the field's type and stores it on the
 * target. unbind reverses this: it clears every field, detaches the four click listeners and drops
 * the target. An instance is built once per activity, and unbind may run only once after that.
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

/**
 * Implements ButterKnife's Unbinder, so whoever receives it from the bind call must call unbind
 * exactly once to release the views.
 */
public class CompanyInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private CompanyInfoDetailActivity target;

  /**
   * Holds the back container so unbind can still detach its listener after target.ll_nav_back has
   * been nulled; the three View fields below serve the same purpose for their clickable views.
   */
  private View view2131297097;

  private View view2131297096;

  private View view2131297111;

  private View view2131297087;

  public CompanyInfoDetailActivity_ViewBinding(CompanyInfoDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched; this only
    // works after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoDetailActivity_ViewBinding(final CompanyInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description if the ID is absent from the
    // layout, so a renamed or removed ID fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled, so a double tap reaches onViewClick only once; onViewClick has to branch on
    // p0's ID because all four views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_allow, "field 'll_nav_allow' and method 'onViewClick'");
    target.ll_nav_allow = Utils.castView(view, R.id.ll_nav_allow, "field 'll_nav_allow'", LinearLayout.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound for display only; this label gets no click listener.
    target.tv_nav_allow = Utils.findRequiredViewAsType(source, R.id.tv_nav_allow, "field 'tv_nav_allow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_shield, "field 'll_nav_shield' and method 'onViewClick'");
    target.ll_nav_shield = Utils.castView(view, R.id.ll_nav_shield, "field 'll_nav_shield'", LinearLayout.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_shield = Utils.findRequiredViewAsType(source, R.id.tv_nav_shield, "field 'tv_nav_shield'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.ll_avatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'll_avatar'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_content = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tv_company_content'", TextView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_company_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tv_company_info'", TextView.class);
    // Only the reference is bound here; the MapView's lifecycle calls are left to the activity.
    target.mp_view = Utils.findRequiredViewAsType(source, R.id.mp_view, "field 'mp_view'", MapView.class);
    target.tv_map_bg = Utils.findRequiredViewAsType(source, R.id.tv_map_bg, "field 'tv_map_bg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_bg, "field 'll_map_bg' and method 'onViewClick'");
    target.ll_map_bg = Utils.castView(view, R.id.ll_map_bg, "field 'll_map_bg'", LinearLayout.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_product_service = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tv_product_service'", TextView.class);
    target.tv_corporate_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_corporate_legal_person, "field 'tv_corporate_legal_person'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_number_of_companies = Utils.findRequiredViewAsType(source, R.id.tv_number_of_companies, "field 'tv_number_of_companies'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CompanyInfoDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of failing on the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be reclaimed with the layout even if the activity object
    // lives on.
    target.ll_nav_back = null;
    target.ll_nav_allow = null;
    target.tv_nav_allow = null;
    target.ll_nav_shield = null;
    target.tv_nav_shield = null;
    target.iv_avatar = null;
    target.ll_avatar = null;
    target.tv_company_name = null;
    target.tv_company_content = null;
    target.recycle_view = null;
    target.tv_company_info = null;
    target.mp_view = null;
    target.tv_map_bg = null;
    target.ll_map_bg = null;
    target.tv_product_service = null;
    target.tv_corporate_legal_person = null;
    target.tv_registered_capital = null;
    target.tv_number_of_companies = null;
    target.rl_container = null;

    // Clearing each listener breaks the view-to-listener-to-target chain before the stored view
    // reference is dropped.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
