/*
 * Binds two image views and two clickable rows of the activity to its fields by resource id, and
 * sends clicks on either row to the activity's onClick. unbind nulls those fields and removes both
 * listeners, and may run only once per binding.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MyYinSiActivity_ViewBinding implements Unbinder {
  private MyYinSiActivity target;

  /**
   * Kept so unbind can remove the listener from relView1; view2131297724 does the same for
   * relView2.
   */
  private View view2131297723;

  private View view2131297724;

  public MyYinSiActivity_ViewBinding(MyYinSiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyYinSiActivity_ViewBinding(final MyYinSiActivity target, View source) {
    this.target = target;

    View view;
    target.imageState1 = Utils.findRequiredViewAsType(source, R.id.imageState1, "field 'imageState1'", ImageView.class);
    // The row is found once as a plain view, because the same instance is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.relView1, "field 'relView1' and method 'onClick'");
    target.relView1 = Utils.castView(view, R.id.relView1, "field 'relView1'", RelativeLayout.class);
    view2131297723 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and forwards the rest to onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imageState2 = Utils.findRequiredViewAsType(source, R.id.imageState2, "field 'imageState2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relView2, "field 'relView2' and method 'onClick'");
    target.relView2 = Utils.castView(view, R.id.relView2, "field 'relView2'", RelativeLayout.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyYinSiActivity target = this.target;
    // The null check catches a repeated unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageState1 = null;
    target.relView1 = null;
    target.imageState2 = null;
    target.relView2 = null;

    // Removing listeners releases the anonymous classes' hold on the activity.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
  }
}
