/*
 * Binds views from a root view into the activity: four text labels and four clickable LinearLayout
 * rows go into the activity's fields, and the two views with ids okID and delID get a click
 * listener only. Every click on any of the six clickable views goes to the activity's single
 * onClick method. The constructors do all lookups at once, and the clickable views are kept here
 * so unbind can detach their listeners later. unbind clears the activity's view fields and the
 * listeners, and it works once only, because a second call throws.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class QiuZhiYiXiangChangeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone, and unbind checks it for that reason.
     */
    private QiuZhiYiXiangChangeActivity target;
    /**
     * These six fields exist only so unbind can remove listeners. The text labels have no
     * listener, so they are not kept here.
     */
    private View view7f0902fd;
    private View view7f0902ff;
    private View view7f090301;
    private View view7f090303;
    private View view7f0903fb;
    private View view7f090122;

    public QiuZhiYiXiangChangeActivity_ViewBinding(QiuZhiYiXiangChangeActivity qiuZhiYiXiangChangeActivity) {
        // Searches the whole window through its decor view. The layout must already be set, or the
        // required lookups below throw.
        this(qiuZhiYiXiangChangeActivity, qiuZhiYiXiangChangeActivity.getWindow().getDecorView());
    }

    public QiuZhiYiXiangChangeActivity_ViewBinding(final QiuZhiYiXiangChangeActivity qiuZhiYiXiangChangeActivity, View view) {
        this.target = qiuZhiYiXiangChangeActivity;
        // ButterKnife throws IllegalStateException, naming the field, if the id is missing or the
        // view has a different type. A layout lacking tv1 therefore fails here, before any
        // listener is set.
        qiuZhiYiXiangChangeActivity.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        // The row is looked up once and used twice: it is cast for the activity field and kept
        // plain for the listener, so both refer to the same instance.
        View findRequiredView = Utils.findRequiredView(view, R.id.llView1, "field 'llView1' and method 'onClick'");
        qiuZhiYiXiangChangeActivity.llView1 = Utils.castView(findRequiredView, R.id.llView1, "field 'llView1'", LinearLayout.class);
        this.view7f0902fd = findRequiredView;
        // A debouncing listener ignores a click that comes while an earlier click is still being
        // handled. A rapid double tap therefore calls onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is passed on, so the one onClick method can tell the six
                // sources apart by their id.
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
        qiuZhiYiXiangChangeActivity.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.llView2, "field 'llView2' and method 'onClick'");
        qiuZhiYiXiangChangeActivity.llView2 = Utils.castView(findRequiredView2, R.id.llView2, "field 'llView2'", LinearLayout.class);
        this.view7f0902ff = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
        qiuZhiYiXiangChangeActivity.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.llView3, "field 'llView3' and method 'onClick'");
        qiuZhiYiXiangChangeActivity.llView3 = Utils.castView(findRequiredView3, R.id.llView3, "field 'llView3'", LinearLayout.class);
        this.view7f090301 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
        qiuZhiYiXiangChangeActivity.tv4 = Utils.findRequiredViewAsType(view, R.id.tv4, "field 'tv4'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.llView4, "field 'llView4' and method 'onClick'");
        qiuZhiYiXiangChangeActivity.llView4 = Utils.castView(findRequiredView4, R.id.llView4, "field 'llView4'", LinearLayout.class);
        this.view7f090303 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
        // This view and delID have no field in the activity, so the message names only the method.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.okID, "method 'onClick'");
        this.view7f0903fb = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.delID, "method 'onClick'");
        this.view7f090122 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                qiuZhiYiXiangChangeActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the check, because the field is cleared next.
        QiuZhiYiXiangChangeActivity qiuZhiYiXiangChangeActivity = this.target;
        if (qiuZhiYiXiangChangeActivity != null) {
            // Cleared first, so any later call takes the throwing path.
            this.target = null;
            qiuZhiYiXiangChangeActivity.tv1 = null;
            qiuZhiYiXiangChangeActivity.llView1 = null;
            qiuZhiYiXiangChangeActivity.tv2 = null;
            qiuZhiYiXiangChangeActivity.llView2 = null;
            qiuZhiYiXiangChangeActivity.tv3 = null;
            qiuZhiYiXiangChangeActivity.llView3 = null;
            qiuZhiYiXiangChangeActivity.tv4 = null;
            qiuZhiYiXiangChangeActivity.llView4 = null;
            // Each anonymous listener holds the activity. Setting it to null breaks the link from
            // the view back to the activity.
            this.view7f0902fd.setOnClickListener(null);
            this.view7f0902fd = null;
            this.view7f0902ff.setOnClickListener(null);
            this.view7f0902ff = null;
            this.view7f090301.setOnClickListener(null);
            this.view7f090301 = null;
            this.view7f090303.setOnClickListener(null);
            this.view7f090303 = null;
            this.view7f0903fb.setOnClickListener(null);
            this.view7f0903fb = null;
            this.view7f090122.setOnClickListener(null);
            this.view7f090122 = null;
            return;
        }
        // Reached only when unbind was called before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
