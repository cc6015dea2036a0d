/*
 * Connects the MinePublishJobDetailActivity layout to the activity's view fields and sends clicks
 * on the back container and the close, modify and reopen buttons to target.onViewClick. The
 * constructor finds each view by ID under a root view, casts it and assigns it to the target.
 * unbind clears those fields, detaches the four listeners and drops the target. It must be
 * constructed once, after the content view is set, and unbound once.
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

public class MinePublishJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MinePublishJobDetailActivity target;

  /**
   * Holds the back container so unbind can detach its listener after the target field is nulled;
   * the other three View fields hold the close, modify and reopen buttons for the same reason.
   */
  private View view2131297097;

  private View view2131298099;

  private View view2131298314;

  private View view2131298341;

  public MinePublishJobDetailActivity_ViewBinding(MinePublishJobDetailActivity target) {
    // Searches the whole window's decor view, which requires setContentView to have been called
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MinePublishJobDetailActivity_ViewBinding(final MinePublishJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The navigation bar and the report container are bound for access only and get no click
    // listener.
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    // A missing ID makes findRequiredView throw an exception that names the field and method, so
    // layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from sending two isOpen requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_nav_more_report = Utils.findRequiredViewAsType(source, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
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
    target.ll_close_modify_and_job = Utils.findRequiredViewAsType(source, R.id.ll_close_modify_and_job, "field 'll_close_modify_and_job'", LinearLayout.class);
    // The close, modify and reopen buttons all call the same onViewClick, which tells them apart
    // by view ID.
    view = Utils.findRequiredView(source, R.id.tv_close_job, "field 'tv_close_job' and method 'onViewClick'");
    target.tv_close_job = Utils.castView(view, R.id.tv_close_job, "field 'tv_close_job'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_job, "field 'tv_modify_job' and method 'onViewClick'");
    target.tv_modify_job = Utils.castView(view, R.id.tv_modify_job, "field 'tv_modify_job'", TextView.class);
    view2131298314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_now_job, "field 'tv_open_now_job' and method 'onViewClick'");
    target.tv_open_now_job = Utils.castView(view, R.id.tv_open_now_job, "field 'tv_open_now_job'", TextView.class);
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePublishJobDetailActivity target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the layout's views be reclaimed even if the activity instance
    // is kept alive.
    target.rl_navication_bar = null;
    target.ll_nav_back = null;
    target.ll_nav_more_report = null;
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
    target.ll_close_modify_and_job = null;
    target.tv_close_job = null;
    target.tv_modify_job = null;
    target.tv_open_now_job = null;

    // Removing the listeners breaks the reference from each view back to the target through the
    // listener before the stored view is dropped.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
  }
}
