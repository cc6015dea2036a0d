/*
 * Binds the activity's required tv1 TextView and forwards its debounced clicks to the activity's
 * onClick, with unbind clearing both the field and the listener exactly once.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131298016;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the decor view as the search root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    // Held so unbind can remove the listener independently of the activity's field.
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.tv1 = null;

    view2131298016.setOnClickListener(null);
    view2131298016 = null;
  }
}
