/*
 * Connects companyCertification's view fields to the views in its layout by id, and routes taps on
 * seven of them (back, logo, the four detail rows and submit) to onViewClick. Five more views, the
 * four value labels and the invite-code input, are bound with no listener. References to the
 * clickable views are kept so unbind can later detach their listeners and clear every field.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyCertification_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private companyCertification target;

  /**
   * Each retained clickable view exists only so unbind can remove its listener.
   */
  private View view2131296517;

  private View view2131296749;

  private View view2131298338;

  private View view2131296376;

  private View view2131296751;

  private View view2131296750;

  private View view2131296753;

  /**
   * Looks views up in the window's decor view, so it only works after the activity has set its
   * content view.
   */
  public companyCertification_ViewBinding(companyCertification target) {
    this(target, target.getWindow().getDecorView());
  }

  public companyCertification_ViewBinding(final companyCertification target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup fail with an exception quoting the
    // description string, which names the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296376 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_logo, "field 'company_logo' and method 'onViewClick'");
    target.company_logo = Utils.castView(view, R.id.company_logo, "field 'company_logo'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_name, "field 'company_name' and method 'onViewClick'");
    target.company_name = Utils.castView(view, R.id.id_company_name, "field 'company_name'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_license, "field 'company_license' and method 'onViewClick'");
    target.company_license = Utils.castView(view, R.id.id_company_license, "field 'company_license'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_position, "field 'company_position' and method 'onViewClick'");
    target.company_position = Utils.castView(view, R.id.id_company_position, "field 'company_position'", LinearLayout.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_company_email, "field 'company_email' and method 'onViewClick'");
    target.company_email = Utils.castView(view, R.id.id_company_email, "field 'company_email'", LinearLayout.class);
    view2131296749 = view;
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
    // These views get no listener; the activity only writes text into them or reads the invite
    // code from them.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.position_name = Utils.findRequiredViewAsType(source, R.id.position_name, "field 'position_name'", TextView.class);
    target.email_name = Utils.findRequiredViewAsType(source, R.id.email_name, "field 'email_name'", TextView.class);
    target.license_name = Utils.findRequiredViewAsType(source, R.id.license_name, "field 'license_name'", TextView.class);
    target.invitecode = Utils.findRequiredViewAsType(source, R.id.invitecode, "field 'invitecode'", EditText.class);
  }

  @Override
  public void unbind() {
    companyCertification target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.company_logo = null;
    target.company_name = null;
    target.company_license = null;
    target.company_position = null;
    target.company_email = null;
    target.tv_ok = null;
    target.companyName = null;
    target.position_name = null;
    target.email_name = null;
    target.license_name = null;
    target.invitecode = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target activity.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
  }
}
