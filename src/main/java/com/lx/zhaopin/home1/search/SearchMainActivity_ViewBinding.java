/*
 * Connects SearchMainActivity's fields to the views in its layout by id and routes clicks on five
 * of them to onViewClick. The constructor looks up each view under the given root and casts it to
 * the field's type. For each clickable view it attaches a DebouncingOnClickListener that calls
 * back into the activity. unbind reverses this: it nulls the activity's view fields, removes the
 * five listeners and clears target, so it works only once.
 */
package com.lx.zhaopin.home1.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;

public class SearchMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that makes a second unbind throw.
   */
  private SearchMainActivity target;

  /**
   * The five clickable views are held here as well, because unbind still needs them to detach
   * listeners after it has nulled the activity's own fields.
   */
  private View llNavBackView;

  private View navSearchView;

  private View llOneKeyClearView;

  private View llOneKeyScreenView;

  private View llTabScreenView;

  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in the error; castView likewise fails if the view is of another
    // type.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap on one of these views reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_nav_search = Utils.findRequiredViewAsType(source, R.id.et_nav_search, "field 'et_nav_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_search, "field 'tv_nav_search' and method 'onViewClick'");
    target.tv_nav_search = Utils.castView(view, R.id.tv_nav_search, "field 'tv_nav_search'", TextView.class);
    navSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.ll_search_history_container = Utils.findRequiredViewAsType(source, R.id.ll_search_history_container, "field 'll_search_history_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_one_key_clear, "field 'll_one_key_clear' and method 'onViewClick'");
    target.ll_one_key_clear = Utils.castView(view, R.id.ll_one_key_clear, "field 'll_one_key_clear'", LinearLayout.class);
    llOneKeyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one_key_screen, "field 'll_one_key_screen' and method 'onViewClick'");
    target.ll_one_key_screen = Utils.castView(view, R.id.ll_one_key_screen, "field 'll_one_key_screen'", LinearLayout.class);
    llOneKeyScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_search_list_container = Utils.findRequiredViewAsType(source, R.id.ll_search_list_container, "field 'll_search_list_container'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_screen, "field 'll_tab_screen' and method 'onViewClick'");
    target.ll_tab_screen = Utils.castView(view, R.id.ll_tab_screen, "field 'll_tab_screen'", LinearLayout.class);
    llTabScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    SearchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.et_nav_search = null;
    target.tv_nav_search = null;
    target.rl_navication_bar = null;
    target.ll_search_history_container = null;
    target.ll_one_key_clear = null;
    target.ll_one_key_screen = null;
    target.recycle_view = null;
    target.ll_search_list_container = null;
    target.tab_layout = null;
    target.ll_tab_screen = null;
    target.view_pager = null;

    // Removing the listeners drops the views' references to the anonymous callbacks, which hold
    // target.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    navSearchView.setOnClickListener(null);
    navSearchView = null;
    llOneKeyClearView.setOnClickListener(null);
    llOneKeyClearView = null;
    llOneKeyScreenView.setOnClickListener(null);
    llOneKeyScreenView = null;
    llTabScreenView.setOnClickListener(null);
    llTabScreenView = null;
  }
}
