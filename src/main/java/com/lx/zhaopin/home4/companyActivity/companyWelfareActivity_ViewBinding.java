/*
 * Connects the welfare activity's seven task buttons and its back row to views in its window and
 * sends every click on them to onViewClick. The one-argument constructor searches the activity's
 * decor view, so the layout must already be set. Each lookup fails if the id is missing or the
 * view has the wrong type. unbind reverses the wiring and may run only once per binding.
 */
package com.lx.zhaopin.home4.companyActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

/**
 * Keeps its own reference to each bound view so unbind can still detach the listeners after the
 * target's fields have been nulled.
 */
public class companyWelfareActivity_ViewBinding implements Unbinder {
    private companyWelfareActivity target;

    private View activityTwoView;
    private View activityFiveView;
    private View activityThreeView;
    private View activityFourView;
    private View activityOneView;
    private View activitySixView;
    private View activitySeventView;
    private View llNavBack;

    public companyWelfareActivity_ViewBinding(companyWelfareActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public companyWelfareActivity_ViewBinding(final companyWelfareActivity target, View source) {
        this.target = target;

        View view;
        // 创建点击监听器
        view = Utils.findRequiredView(source, R.id.activity_one, "field 'activity_one' and method 'onViewClick'");
        target.activity_one = Utils.castView(view, R.id.activity_one, "field 'activity_one'", Button.class);
        activityOneView = view;
        // The debouncing listener drops a repeat click that arrives before its reset runs on the
        // main thread, so a fast double tap starts only one Intent or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_two, "field 'activity_two' and method 'onViewClick'");
        target.activity_two = Utils.castView(view, R.id.activity_two, "field 'activity_two'", Button.class);
        activityTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_three, "field 'activity_three' and method 'onViewClick'");
        target.activity_three = Utils.castView(view, R.id.activity_three, "field 'activity_three'", Button.class);
        activityThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_four, "field 'activity_four' and method 'onViewClick'");
        target.activity_four = Utils.castView(view, R.id.activity_four, "field 'activity_four'", Button.class);
        activityFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_five, "field 'activity_five' and method 'onViewClick'");
        target.activity_five = Utils.castView(view, R.id.activity_five, "field 'activity_five'", Button.class);
        activityFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_six, "field 'activity_six' and method 'onViewClick'");
        target.activity_six = Utils.castView(view, R.id.activity_six, "field 'activity_six'", Button.class);
        activitySixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_sevent, "field 'activity_sevent' and method 'onViewClick'");
        target.activity_sevent = Utils.castView(view, R.id.activity_sevent, "field 'activity_sevent'", Button.class);
        activitySeventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onViewClick(view);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        // The back row is cast to LinearLayout to match its field type; a different view type
        // under this id throws here.
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        llNavBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        companyWelfareActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's fields drops the activity's references to its views.
        target.activity_one = null;
        target.activity_two = null;
        target.activity_three = null;
        target.activity_four = null;
        target.activity_five = null;
        target.activity_six = null;
        target.activity_sevent = null;
        target.ll_nav_back = null;
        //注销各控件的点击监听
        activityOneView.setOnClickListener(null);
        activityOneView = null;
        activityTwoView.setOnClickListener(null);
        activityTwoView = null;
        activityThreeView.setOnClickListener(null);
        activityThreeView = null;
        activityFourView.setOnClickListener(null);
        activityFourView = null;
        activityFiveView.setOnClickListener(null);
        activityFiveView = null;
        activitySixView.setOnClickListener(null);
        activitySixView = null;
        activitySeventView.setOnClickListener(null);
        activitySeventView = null;
        llNavBack.setOnClickListener(null);
        llNavBack = null;
    }
}
