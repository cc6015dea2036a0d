/*
 * Butter Knife-style binding that looks up two required LinearLayouts in the activity's view tree,
 * stores them on the activity's fields, and sends their clicks through debouncing listeners to the
 * activity's single onClick. unbind undoes this and works only once.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SelectUserTypeActivity_ViewBinding implements Unbinder {
  private SelectUserTypeActivity target;

  private View view2131297022;

  private View view2131297024;

  public SelectUserTypeActivity_ViewBinding(SelectUserTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUserTypeActivity_ViewBinding(final SelectUserTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description text only labels that failure.
    view = Utils.findRequiredView(source, R.id.llView1OnClick, "field 'llView1OnClick' and method 'onClick'");
    target.llView1OnClick = Utils.castView(view, R.id.llView1OnClick, "field 'llView1OnClick'", LinearLayout.class);
    // Keeps its own reference so unbind can detach the listener even after the activity's field is
    // cleared.
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llView2OnClick, "field 'llView2OnClick' and method 'onClick'");
    target.llView2OnClick = Utils.castView(view, R.id.llView2OnClick, "field 'llView2OnClick'", LinearLayout.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUserTypeActivity target = this.target;
    // A second unbind finds target already nulled by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView1OnClick = null;
    target.llView2OnClick = null;

    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
  }
}
