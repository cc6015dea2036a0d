/*
 * ButterKnife view binding that looks up the activity's two RecyclerViews by id and assigns them
 * to its fields. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given view. unbind nulls the fields and clears target, so a second
 * call throws IllegalStateException.
 */
package com.lx.zhaopin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView; the
    // quoted field name appears in that error.
    target.recyclerViewPro = Utils.findRequiredViewAsType(source, R.id.recyclerView_pro, "field 'recyclerViewPro'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerView_city, "field 'recyclerViewCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.recyclerViewPro = null;
    target.recyclerViewCity = null;
  }
}
