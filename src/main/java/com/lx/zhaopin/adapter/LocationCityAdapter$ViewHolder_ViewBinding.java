/*
 * Connects a LocationCityAdapter.ViewHolder to its row view. The constructor finds the name,
 * location and tip text views by id and assigns them to the holder's fields, failing if any view
 * is missing or has another type. unbind clears those fields and drops the target.
 */
package com.lx.zhaopin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class LocationCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationCityAdapter.ViewHolder target;

  @UiThread
  public LocationCityAdapter$ViewHolder_ViewBinding(LocationCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_location = Utils.findRequiredViewAsType(source, R.id.tv_company_location, "field 'tv_company_location'", TextView.class);
    target.tv_location_tip = Utils.findRequiredViewAsType(source, R.id.tv_location_tip, "field 'tv_location_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationCityAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_company_location = null;
    target.tv_location_tip = null;
  }
}
