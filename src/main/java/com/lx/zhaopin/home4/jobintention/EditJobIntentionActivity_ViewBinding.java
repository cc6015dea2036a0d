/*
 * Connects EditJobIntentionActivity to its inflated layout. The constructor looks up each required
 * view, stores it in the matching activity field, and gives the clickable ones a listener that
 * forwards to the activity's onViewClick. It also keeps each clickable view in its own field, so
 * that unbind can clear the activity's fields, remove every listener and drop the references.
 * unbind may run once per binding; a second call throws.
 */
package com.lx.zhaopin.home4.jobintention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditJobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private EditJobIntentionActivity target;

  /**
   * This field and the ten like it each hold one clickable view, so unbind can detach its listener
   * without looking the view up again.
   */
  private View view2131297097;

  private View view2131296648;

  private View view2131297830;

  private View view2131296647;

  private View view2131297827;

  private View view2131296644;

  private View view2131297823;

  private View view2131296649;

  private View view2131297831;

  private View view2131298140;

  private View view2131298396;

  @UiThread
  public EditJobIntentionActivity_ViewBinding(EditJobIntentionActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditJobIntentionActivity_ViewBinding(final EditJobIntentionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message names this field and method when the
    // id is missing from the layout; castView then checks the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does not
    // run onViewClick, and so open a picker, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title and bar are never clicked, so they are only looked up and cast to their field
    // types.
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navigation_bar = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar, "field 'rl_navigation_bar'", RelativeLayout.class);
    // Each edit text and its row get separate listeners, but both forward to onViewClick, which
    // handles the pair under one case.
    view = Utils.findRequiredView(source, R.id.et_work_position, "field 'et_work_position' and method 'onViewClick'");
    target.et_work_position = Utils.castView(view, R.id.et_work_position, "field 'et_work_position'", EditText.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_position, "field 'rl_work_position' and method 'onViewClick'");
    target.rl_work_position = Utils.castView(view, R.id.rl_work_position, "field 'rl_work_position'", RelativeLayout.class);
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_work_industry, "field 'et_work_industry' and method 'onViewClick'");
    target.et_work_industry = Utils.castView(view, R.id.et_work_industry, "field 'et_work_industry'", EditText.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_industry, "field 'rl_work_industry' and method 'onViewClick'");
    target.rl_work_industry = Utils.castView(view, R.id.rl_work_industry, "field 'rl_work_industry'", RelativeLayout.class);
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_work_city, "field 'et_work_city' and method 'onViewClick'");
    target.et_work_city = Utils.castView(view, R.id.et_work_city, "field 'et_work_city'", EditText.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_city, "field 'rl_work_city' and method 'onViewClick'");
    target.rl_work_city = Utils.castView(view, R.id.rl_work_city, "field 'rl_work_city'", RelativeLayout.class);
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_work_salary, "field 'et_work_salary' and method 'onViewClick'");
    target.et_work_salary = Utils.castView(view, R.id.et_work_salary, "field 'et_work_salary'", EditText.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_salary, "field 'rl_work_salary' and method 'onViewClick'");
    target.rl_work_salary = Utils.castView(view, R.id.rl_work_salary, "field 'rl_work_salary'", RelativeLayout.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The delete view is bound even when the activity later hides it, so its lookup still has to
    // succeed.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131298140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The save view is the last click target; onViewClick runs the checks and the request.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131298396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditJobIntentionActivity target = this.target;
    // Reading target before clearing it lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity so it no longer refers to the layout's views.
    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navigation_bar = null;
    target.et_work_position = null;
    target.rl_work_position = null;
    target.et_work_industry = null;
    target.rl_work_industry = null;
    target.et_work_city = null;
    target.rl_work_city = null;
    target.et_work_salary = null;
    target.rl_work_salary = null;
    target.tv_delete = null;
    target.tv_save = null;

    // Each listener is removed before its view reference is dropped, so a late click cannot reach
    // onViewClick on an unbound activity.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131298140.setOnClickListener(null);
    view2131298140 = null;
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
  }
}
