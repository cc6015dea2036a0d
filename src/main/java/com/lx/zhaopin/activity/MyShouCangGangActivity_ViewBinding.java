/*
 * Finds the activity's views by resource id under a root view and stores them in its fields, then
 * sends clicks on the zhiwei and niuren layouts to the activity's onViewClicked. unbind undoes
 * both steps. It nulls the fields and removes the two click listeners held in the view fields. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set when it runs.
 */
package com.lx.zhaopin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MyShouCangGangActivity_ViewBinding implements Unbinder {
  private MyShouCangGangActivity target;

  /**
   * Held only so unbind can later detach the listener set on the zhiwei layout; view2131297251
   * plays the same role for the niuren layout.
   */
  private View view2131298668;

  private View view2131297251;

  public MyShouCangGangActivity_ViewBinding(MyShouCangGangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source, and names the field in the
   * message, so a layout missing any of these views fails here rather than later.
   */
  public MyShouCangGangActivity_ViewBinding(final MyShouCangGangActivity target, View source) {
    this.target = target;

    View view;
    target.zhiweiTv = Utils.findRequiredViewAsType(source, R.id.zhiwei_tv, "field 'zhiweiTv'", TextView.class);
    target.zhiweiLine = Utils.findRequiredView(source, R.id.zhiwei_line, "field 'zhiweiLine'");
    // This view is both a field and a click source, so it is found once untyped, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.zhiwei_layout, "field 'zhiweiLayout' and method 'onViewClicked'");
    target.zhiweiLayout = Utils.castView(view, R.id.zhiwei_layout, "field 'zhiweiLayout'", LinearLayout.class);
    view2131298668 = view;
    // Both layouts share onViewClicked, which receives the clicked view and so can tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.niurenTv = Utils.findRequiredViewAsType(source, R.id.niuren_tv, "field 'niurenTv'", TextView.class);
    target.niurenLine = Utils.findRequiredView(source, R.id.niuren_line, "field 'niurenLine'");
    view = Utils.findRequiredView(source, R.id.niuren_layout, "field 'niurenLayout' and method 'onViewClicked'");
    target.niurenLayout = Utils.castView(view, R.id.niuren_layout, "field 'niurenLayout'", LinearLayout.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.niurenRecyclerView = Utils.findRequiredViewAsType(source, R.id.niuren_recyclerView, "field 'niurenRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShouCangGangActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiweiTv = null;
    target.zhiweiLine = null;
    target.zhiweiLayout = null;
    target.niurenTv = null;
    target.niurenLine = null;
    target.niurenLayout = null;
    target.niurenRecyclerView = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    view2131298668.setOnClickListener(null);
    view2131298668 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
