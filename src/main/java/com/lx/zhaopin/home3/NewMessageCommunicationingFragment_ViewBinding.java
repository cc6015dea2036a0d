/*
 * Connects the fragment's three view fields to views found by id in the inflated layout and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type.
 */
package com.lx.zhaopin.home3;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessageCommunicationingFragment_ViewBinding implements Unbinder {
  private NewMessageCommunicationingFragment target;

  @UiThread
  public NewMessageCommunicationingFragment_ViewBinding(NewMessageCommunicationingFragment target,
      View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewMessageCommunicationingFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
  }
}
