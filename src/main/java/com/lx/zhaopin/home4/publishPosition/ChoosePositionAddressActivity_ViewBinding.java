/*
 * Connects the address screen's layout to its activity. Each required view is found by id and
 * stored in the activity field of the same name. Five of them (back, save, both region views and
 * the detail row) forward taps to onViewClick. The detail-address text view is only stored, since
 * onEvent writes into it. unbind clears the fields and the listeners and may run only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChoosePositionAddressActivity_ViewBinding implements Unbinder {
  private ChoosePositionAddressActivity target;

  private View llNavBackView;

  private View ivSaveView;

  private View companyAddressView;

  private View companyAddressChooseView;

  private View companyAddressDetailedView;

  public ChoosePositionAddressActivity_ViewBinding(ChoosePositionAddressActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePositionAddressActivity_ViewBinding(final ChoosePositionAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // DebouncingOnClickListener ignores taps until the main thread re-enables it after one is
    // handled, so a double tap on a row does not open SelectRegionActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address, "field 'company_address' and method 'onViewClick'");
    target.company_address = Utils.castView(view, R.id.company_address, "field 'company_address'", LinearLayout.class);
    companyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // company_address_choose is clickable too. onViewClick sends it to the same case as
    // company_address, so tapping either the label or its row opens the region picker.
    view = Utils.findRequiredView(source, R.id.company_address_choose, "field 'company_address_choose' and method 'onViewClick'");
    target.company_address_choose = Utils.castView(view, R.id.company_address_choose, "field 'company_address_choose'", TextView.class);
    companyAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_detailed, "field 'company_address_detailed' and method 'onViewClick'");
    target.company_address_detailed = Utils.castView(view, R.id.company_address_detailed, "field 'company_address_detailed'", LinearLayout.class);
    companyAddressDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up with a type check, so a layout view of another type fails here; it gets no
    // listener.
    target.position_address_detailed = Utils.findRequiredViewAsType(source, R.id.position_address_detailed, "field 'position_address_detailed'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePositionAddressActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.company_address = null;
    target.company_address_choose = null;
    target.company_address_detailed = null;
    target.position_address_detailed = null;

    // The binding's own view references are what let it remove the listeners after the activity's
    // fields have been nulled.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    companyAddressChooseView.setOnClickListener(null);
    companyAddressChooseView = null;
    companyAddressDetailedView.setOnClickListener(null);
    companyAddressDetailedView = null;
  }
}
