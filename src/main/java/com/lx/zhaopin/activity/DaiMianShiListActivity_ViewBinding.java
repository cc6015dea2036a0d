/*
 * Binds the activity's title and interview-list text views from a root view, and sends clicks on
 * the list view and the left layout to the activity's onViewClicked through debouncing listeners.
 * The binding keeps the activity and both clicked views so that unbind can clear the fields and
 * detach the listeners. Unbind may run only once.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class DaiMianShiListActivity_ViewBinding implements Unbinder {
  private DaiMianShiListActivity target;

  private View mianshiListView;

  private View leftLayoutView;

  public DaiMianShiListActivity_ViewBinding(DaiMianShiListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DaiMianShiListActivity_ViewBinding(final DaiMianShiListActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mianshi_list, "field 'mianshiList' and method 'onViewClicked'");
    target.mianshiList = Utils.castView(view, R.id.mianshi_list, "field 'mianshiList'", TextView.class);
    mianshiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DaiMianShiListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mianshiList = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    mianshiListView.setOnClickListener(null);
    mianshiListView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
