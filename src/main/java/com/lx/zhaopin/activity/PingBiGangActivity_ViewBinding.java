/*
 * Finds the activity's title text view and left layout in a root view, stores the title in the
 * activity and sends debounced clicks on the layout to onViewClicked. unbind reverses this and may
 * run only once per binding.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PingBiGangActivity_ViewBinding implements Unbinder {
  private PingBiGangActivity target;

  private View leftLayoutView;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity before
   * this runs.
   */
  public PingBiGangActivity_ViewBinding(PingBiGangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingBiGangActivity_ViewBinding(final PingBiGangActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PingBiGangActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Clearing the listener drops the layout's reference to the activity.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
