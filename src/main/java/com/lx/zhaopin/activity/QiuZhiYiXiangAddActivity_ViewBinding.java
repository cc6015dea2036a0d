/*
 * Binds a QiuZhiYiXiangAddActivity's four text views and four row layouts to views found by id
 * under a root view. It also sends clicks on the four rows and on the okID view to the activity's
 * one onClick method through debounced listeners. The constructor does every lookup and listener
 * setup, and unbind reverses it. Each clickable view is kept in a private field so unbind can
 * still reach it after the activity's own fields are nulled.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class QiuZhiYiXiangAddActivity_ViewBinding implements Unbinder {
  private QiuZhiYiXiangAddActivity target;

  private View llView1Clickable;

  private View llView2Clickable;

  private View llView3Clickable;

  private View llView4Clickable;

  private View okClickable;

  public QiuZhiYiXiangAddActivity_ViewBinding(QiuZhiYiXiangAddActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public QiuZhiYiXiangAddActivity_ViewBinding(final QiuZhiYiXiangAddActivity target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the root; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.llView1, "field 'llView1' and method 'onClick'");
    target.llView1 = Utils.castView(view, R.id.llView1, "field 'llView1'", LinearLayout.class);
    llView1Clickable = view;
    // The debouncing listener drops a rapid repeat click, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.llView2, "field 'llView2' and method 'onClick'");
    target.llView2 = Utils.castView(view2, R.id.llView2, "field 'llView2'", LinearLayout.class);
    llView2Clickable = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.llView3, "field 'llView3' and method 'onClick'");
    target.llView3 = Utils.castView(view3, R.id.llView3, "field 'llView3'", LinearLayout.class);
    llView3Clickable = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    View view4;
    view4 = Utils.findRequiredView(source, R.id.llView4, "field 'llView4' and method 'onClick'");
    target.llView4 = Utils.castView(view4, R.id.llView4, "field 'llView4'", LinearLayout.class);
    llView4Clickable = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view5;
    // okID has no matching activity field; okClickable is the only reference kept, and it exists
    // just so unbind can detach the listener.
    view5 = Utils.findRequiredView(source, R.id.okID, "method 'onClick'");
    okClickable = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QiuZhiYiXiangAddActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.llView1 = null;
    target.tv2 = null;
    target.llView2 = null;
    target.tv3 = null;
    target.llView3 = null;
    target.tv4 = null;
    target.llView4 = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    llView1Clickable.setOnClickListener(null);
    llView1Clickable = null;
    llView2Clickable.setOnClickListener(null);
    llView2Clickable = null;
    llView3Clickable.setOnClickListener(null);
    llView3Clickable = null;
    llView4Clickable.setOnClickListener(null);
    llView4Clickable = null;
    okClickable.setOnClickListener(null);
    okClickable = null;
  }
}
