/*
 * Connects a PartTimeJobDetailActivity to its layout. The constructor finds each required view in
 * the source and stores it in the activity's matching field. For the back, report and apply views
 * it also adds a debouncing listener that calls onViewClick. Those three views are kept here so
 * unbind can detach their listeners and null every field. unbind can run only once.
 */
package com.lx.zhaopin.home2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PartTimeJobDetailActivity_ViewBinding implements Unbinder {
  private PartTimeJobDetailActivity target;

  /**
   * Keeps the back view so unbind can remove its listener. The next two fields do the same for the
   * report and apply views.
   */
  private View view2131297097;

  private View view2131297103;

  private View view2131298066;

  /**
   * Uses the decor view, so setContentView must come first, as onCreate does before
   * ButterKnife.bind.
   */
  public PartTimeJobDetailActivity_ViewBinding(PartTimeJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartTimeJobDetailActivity_ViewBinding(final PartTimeJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the field and method in its message,
    // so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing listener drops a fast second tap, so a double tap on apply does not post two
    // room requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
    target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views are plain fields with no listener, looked up and cast in a single call.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_salary_cycle = Utils.findRequiredViewAsType(source, R.id.tv_salary_cycle, "field 'tv_salary_cycle'", TextView.class);
    target.recycle_view_skills = Utils.findRequiredViewAsType(source, R.id.recycle_view_skills, "field 'recycle_view_skills'", RecyclerView.class);
    target.tv_work_location = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.tv_work_date = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
    target.tv_work_phone = Utils.findRequiredViewAsType(source, R.id.tv_work_phone, "field 'tv_work_phone'", TextView.class);
    target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
    target.tv_total_persion = Utils.findRequiredViewAsType(source, R.id.tv_total_persion, "field 'tv_total_persion'", TextView.class);
    target.tv_seek_count = Utils.findRequiredViewAsType(source, R.id.tv_seek_count, "field 'tv_seek_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_job, "field 'tv_apply_job' and method 'onViewClick'");
    target.tv_apply_job = Utils.castView(view, R.id.tv_apply_job, "field 'tv_apply_job'", TextView.class);
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartTimeJobDetailActivity target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.ll_nav_more_report = null;
    target.rl_navication_bar = null;
    target.tv_work_name = null;
    target.tv_salary = null;
    target.tv_salary_cycle = null;
    target.recycle_view_skills = null;
    target.tv_work_location = null;
    target.tv_work_time = null;
    target.tv_work_date = null;
    target.tv_work_phone = null;
    target.tv_work_content = null;
    target.tv_total_persion = null;
    target.tv_seek_count = null;
    target.tv_apply_job = null;

    // Listeners are removed because each one captures the activity and would otherwise keep it
    // reachable through its view.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
  }
}
