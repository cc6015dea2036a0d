/*
 * Connects AddProductExperienceActivity's view fields to its inflated layout and routes clicks on
 * five views to onViewClick. The single-argument constructor searches from the activity's window
 * decor view. The two-argument constructor finds each view by id, casts it to its field type and,
 * for the clickable ones, keeps a reference and attaches a debouncing listener. unbind nulls every
 * field and removes those listeners, and it may succeed only once.
 */
package com.lx.zhaopin.home4.productexperience;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class AddProductExperienceActivity_ViewBinding implements Unbinder {
  private AddProductExperienceActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners after the
   * target's own fields are cleared.
   */
  private View view2131297097;

  private View view2131298263;

  private View view2131298258;

  private View view2131298057;

  private View view2131298058;

  public AddProductExperienceActivity_ViewBinding(AddProductExperienceActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductExperienceActivity_ViewBinding(final AddProductExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that cannot be found, or has the wrong type, raises an exception whose message names
    // the field in the quoted description.
    target.rl_navigation_bar = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar, "field 'rl_navigation_bar'", RelativeLayout.class);
    // Found and cast in two steps because the same view is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap does
    // not, for example, run the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.et_input_product_name = Utils.findRequiredViewAsType(source, R.id.et_input_product_name, "field 'et_input_product_name'", EditText.class);
    target.et_input_work_position = Utils.findRequiredViewAsType(source, R.id.et_input_work_position, "field 'et_input_work_position'", EditText.class);
    target.et_input_product_content = Utils.findRequiredViewAsType(source, R.id.et_input_product_content, "field 'et_input_product_content'", EditText.class);
    target.rl_input_start_and_end_product = Utils.findRequiredViewAsType(source, R.id.rl_input_start_and_end_product, "field 'rl_input_start_and_end_product'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_start_product, "field 'tv_input_start_product' and method 'onViewClick'");
    target.tv_input_start_product = Utils.castView(view, R.id.tv_input_start_product, "field 'tv_input_start_product'", TextView.class);
    view2131298263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_end_product, "field 'tv_input_end_product' and method 'onViewClick'");
    target.tv_input_end_product = Utils.castView(view, R.id.tv_input_end_product, "field 'tv_input_end_product'", TextView.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_input_product_link = Utils.findRequiredViewAsType(source, R.id.et_input_product_link, "field 'et_input_product_link'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_action_del, "field 'tv_action_del' and method 'onViewClick'");
    target.tv_action_del = Utils.castView(view, R.id.tv_action_del, "field 'tv_action_del'", TextView.class);
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_ok, "field 'tv_action_ok' and method 'onViewClick'");
    target.tv_action_ok = Utils.castView(view, R.id.tv_action_ok, "field 'tv_action_ok'", TextView.class);
    view2131298058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductExperienceActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first ensures any later unbind call fails at the check above.
    this.target = null;

    target.rl_navigation_bar = null;
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.et_input_product_name = null;
    target.et_input_work_position = null;
    target.et_input_product_content = null;
    target.rl_input_start_and_end_product = null;
    target.tv_input_start_product = null;
    target.ll_line = null;
    target.tv_input_end_product = null;
    target.et_input_product_link = null;
    target.tv_action_del = null;
    target.tv_action_ok = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // listener's captured target.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298263.setOnClickListener(null);
    view2131298263 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131298058.setOnClickListener(null);
    view2131298058 = null;
  }
}
