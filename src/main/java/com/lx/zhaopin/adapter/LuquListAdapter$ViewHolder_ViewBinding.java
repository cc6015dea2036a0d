/*
 * Connects a LuquListAdapter.ViewHolder to its row view by finding the date text view and the
 * nested RecyclerView by id. Each view must exist and have the stated type. unbind drops both
 * references and the target, and calling it a second time throws IllegalStateException.
 */
package com.lx.zhaopin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class LuquListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LuquListAdapter.ViewHolder target;

  @UiThread
  public LuquListAdapter$ViewHolder_ViewBinding(LuquListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuquListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.recyclerView = null;
  }
}
