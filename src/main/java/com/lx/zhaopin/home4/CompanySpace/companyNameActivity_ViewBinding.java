/*
 * Wires companyNameActivity to its layout. Five clickable views (the three row containers,
 * ll_nav_back and tv_ok) are found, cast and given debouncing listeners that call onViewClick.
 * Three more views, the two EditTexts and the staff-size TextView, are only assigned to fields.
 * unbind reverses all of it once.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyNameActivity_ViewBinding implements Unbinder {
  private companyNameActivity target;

  private View view2131296751;

  private View view2131296754;

  private View view2131296752;

  private View view2131297097;

  private View view2131298338;

  @UiThread
  public companyNameActivity_ViewBinding(companyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public companyNameActivity_ViewBinding(final companyNameActivity target, View source) {
    this.target = target;

    View view;
    // The row id id_company_name fills the field company_name, while the EditText field
    // companyName comes from a different id, company_name; keep the two apart when editing the
    // layout.
    view = Utils.findRequiredView(source, R.id.id_company_name, "field 'company_name' and method 'onViewClick'");
    target.company_name = Utils.castView(view, R.id.id_company_name, "field 'company_name'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_simpleName, "field 'company_simpleName' and method 'onViewClick'");
    target.company_simpleName = Utils.castView(view, R.id.id_company_simpleName, "field 'company_simpleName'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_num, "field 'company_num' and method 'onViewClick'");
    target.company_num = Utils.castView(view, R.id.id_company_num, "field 'company_num'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These three views get no
    // click listener, so they need no View field for unbind.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.license_name = Utils.findRequiredViewAsType(source, R.id.license_name, "field 'license_name'", EditText.class);
    // companyNumber is a TextView; the dialog sets its text, and confirm reads it.
    target.companyNumber = Utils.findRequiredViewAsType(source, R.id.company_number, "field 'companyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    companyNameActivity target = this.target;
    // Clearing target first makes a second unbind throw. The eight activity fields are then
    // nulled, so any later use of them in the activity sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.company_simpleName = null;
    target.company_num = null;
    target.ll_nav_back = null;
    target.tv_ok = null;
    target.companyName = null;
    target.license_name = null;
    target.companyNumber = null;

    // Only the five clickable views were given listeners, so only they are detached.
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
  }
}
