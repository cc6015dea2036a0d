/*
 * Finds the activity's required RecyclerView by id and stores it in the target's field. unbind
 * nulls that field again, and calling unbind a second time throws.
 */
package com.lx.zhaopin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SelectCityPro1ListActivity_ViewBinding implements Unbinder {
  private SelectCityPro1ListActivity target;

  public SelectCityPro1ListActivity_ViewBinding(SelectCityPro1ListActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityPro1ListActivity_ViewBinding(SelectCityPro1ListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCityPro1ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
