/*
 * Finds PublishPositionActivity's six clickable rows and four value TextViews, stores them in its
 * fields, and sends every row click to onViewClick, which dispatches on the view id. The TextViews
 * are looked up by type without listeners. Each clickable row is found, cast and kept in a viewNNN
 * field so its listener can be detached later. unbind nulls the ten fields and removes the six
 * listeners, and may be called only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PublishPositionActivity_ViewBinding implements Unbinder {
  private PublishPositionActivity target;

  private View view2131297097;

  private View view2131296524;

  private View view2131296523;

  private View view2131296513;

  private View view2131296522;

  private View view2131298352;

  /**
   * Searches the decor view, which contains whatever was set through setContentView.
   */
  public PublishPositionActivity_ViewBinding(PublishPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishPositionActivity_ViewBinding(final PublishPositionActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all ten views.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // All six listeners call onViewClick. The debouncing base drops a click that arrives before
    // the previous one has finished and the main loop has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_position_name, "field 'company_position_name' and method 'onViewClick'");
    target.company_position_name = Utils.castView(view, R.id.company_position_name, "field 'company_position_name'", LinearLayout.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step for views that need no listener,
    // so no extra view reference is kept for them.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_position_describe, "field 'company_position_describe' and method 'onViewClick'");
    target.company_position_describe = Utils.castView(view, R.id.company_position_describe, "field 'company_position_describe'", LinearLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.position_describe = Utils.findRequiredViewAsType(source, R.id.position_describe, "field 'position_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_chat_type, "field 'company_chat_type' and method 'onViewClick'");
    target.company_chat_type = Utils.castView(view, R.id.company_chat_type, "field 'company_chat_type'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.chat_type = Utils.findRequiredViewAsType(source, R.id.chat_type, "field 'chat_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_position_address, "field 'company_position_address' and method 'onViewClick'");
    target.company_position_address = Utils.castView(view, R.id.company_position_address, "field 'company_position_address'", LinearLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.position_address = Utils.findRequiredViewAsType(source, R.id.position_address, "field 'position_address'", TextView.class);
    // A click here starts the next publishing step in the activity with the values collected so
    // far.
    view = Utils.findRequiredView(source, R.id.tv_position_save, "field 'tv_position_save' and method 'onViewClick'");
    target.tv_position_save = Utils.castView(view, R.id.tv_position_save, "field 'tv_position_save'", TextView.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishPositionActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.company_position_name = null;
    target.company_name = null;
    target.company_position_describe = null;
    target.position_describe = null;
    target.company_chat_type = null;
    target.chat_type = null;
    target.company_position_address = null;
    target.position_address = null;
    target.tv_position_save = null;

    // Only the six clickable views were stored, so only they have listeners to remove.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
  }
}
