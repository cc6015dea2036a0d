/*
 * Binds FavouriteRecordsActivity's annotated view fields by id and routes back-button clicks to
 * onViewClick, then clears those references and the listener on unbind.
 */
package com.lx.zhaopin.home4.favouriterecords;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavouriteRecordsActivity_ViewBinding implements Unbinder {
  private FavouriteRecordsActivity target;

  private View llNavBackView;

  public FavouriteRecordsActivity_ViewBinding(FavouriteRecordsActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so setContentView
    // must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FavouriteRecordsActivity_ViewBinding(final FavouriteRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    llNavBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then passes the
    // view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavouriteRecordsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
    target.smart_refresh_layout = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
  }
}
