/*
 * Butter Knife binder that looks up three views by id in the inflated layout and assigns them to
 * the fragment's fields. Each lookup fails if a view is missing or has the wrong type. unbind
 * clears the fields and may run only once.
 */
package com.lx.zhaopin.home2.viewpager;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalPartTimeJobFragment_ViewBinding implements Unbinder {
  private PersonalPartTimeJobFragment target;

  @UiThread
  public PersonalPartTimeJobFragment_ViewBinding(PersonalPartTimeJobFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalPartTimeJobFragment target = this.target;
    // A second unbind throws, so the fragment must call its unbinder once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
