/*
 * Binds the activity's views to its fields and wires click handling for three of them. The
 * constructor looks up each required view under the source root and casts it to the field's type.
 * It keeps the three clickable views in its own fields and gives each one a debounced listener
 * that forwards to target.onClick. unbind reverses all of this once: it nulls the activity's view
 * fields, detaches the listeners and drops the stored views.
 */
package com.lx.zhaopin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.ClearEditText;
import com.lx.zhaopin.view.CustomTextView;
import com.lx.zhaopin.view.FlowLiner;

public class SelectUserHangYeActivity_ViewBinding implements Unbinder {
  private SelectUserHangYeActivity target;

  private View view2131230828;

  private View view2131230996;

  private View view2131231044;

  public SelectUserHangYeActivity_ViewBinding(SelectUserHangYeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // the window; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUserHangYeActivity_ViewBinding(final SelectUserHangYeActivity target, View source) {
    this.target = target;

    View view;
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    target.selHorScrollview = Utils.findRequiredViewAsType(source, R.id.sel_hor_scrollview, "field 'selHorScrollview'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.blackView = Utils.findRequiredView(source, R.id.black_view, "field 'blackView'");
    // The view is fetched untyped first so it can be kept for unbinding before being cast for the
    // field; the description names both field and method so a missing-view error mentions both.
    view = Utils.findRequiredView(source, R.id.flowLiner, "field 'flowLiner' and method 'onClick'");
    target.flowLiner = Utils.castView(view, R.id.flowLiner, "field 'flowLiner'", FlowLiner.class);
    view2131230828 = view;
    // The debouncing listener drops rapid repeat clicks, so onClick runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selNumTv = Utils.findRequiredViewAsType(source, R.id.sel_num_tv, "field 'selNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", CustomTextView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selSecondLl = Utils.findRequiredViewAsType(source, R.id.sel_second_ll, "field 'selSecondLl'", LinearLayout.class);
    // right_tv has no field on the activity; only its click handler is bound, so view2131230996 is
    // the sole reference kept for detaching it.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUserHangYeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.clearEditText = null;
    target.selHorScrollview = null;
    target.recyclerView = null;
    target.blackView = null;
    target.flowLiner = null;
    target.selNumTv = null;
    target.sureTv = null;
    target.selSecondLl = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
