/*
 * Looks up seven required views under the source root, casts each to the type of the matching
 * activity field and assigns it. No click handlers are bound, so unbind only has to null those
 * fields. It does this once, after clearing target so that a repeat call is rejected.
 */
package com.lx.zhaopin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.ClearEditText;

public class SelectZhiWeiActivity_ViewBinding implements Unbinder {
  private SelectZhiWeiActivity target;

  public SelectZhiWeiActivity_ViewBinding(SelectZhiWeiActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectZhiWeiActivity_ViewBinding(SelectZhiWeiActivity target, View source) {
    this.target = target;

    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // blackView is found without a type check, so any View type in the layout is accepted.
    target.blackView = Utils.findRequiredView(source, R.id.black_view, "field 'blackView'");
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.slideLl = Utils.findRequiredViewAsType(source, R.id.slide_ll, "field 'slideLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectZhiWeiActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.clearEditText = null;
    target.recyclerView = null;
    target.blackView = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.slideLl = null;
  }
}
