/*
 * Looks up a title text, an editable content field and a submit text in the activity. Clicks on
 * the submit text and on the left_layout view both go to the activity's onViewClicked method. The
 * constructors and unbind follow the same lookup, keep and clear pattern, so unbind must be called
 * only once.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class QuxiaoMianshiActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null state is what triggers the exception on a repeat call.
     */
    private QuxiaoMianshiActivity target;
    private View view7f0906b3;
    private View view7f0902df;

    public QuxiaoMianshiActivity_ViewBinding(QuxiaoMianshiActivity quxiaoMianshiActivity) {
        this(quxiaoMianshiActivity, quxiaoMianshiActivity.getWindow().getDecorView());
    }

    public QuxiaoMianshiActivity_ViewBinding(final QuxiaoMianshiActivity quxiaoMianshiActivity, View view) {
        this.target = quxiaoMianshiActivity;
        quxiaoMianshiActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Only a field, with no listener, so it needs no View kept in this class.
        quxiaoMianshiActivity.contentEt = Utils.findRequiredViewAsType(view, R.id.content_et, "field 'contentEt'", EditText.class);
        // The same instance becomes tijiaoTv and also gets the listener, which is why it is kept
        // for unbind.
        View findRequiredView = Utils.findRequiredView(view, R.id.tijiao_tv, "field 'tijiaoTv' and method 'onViewClicked'");
        quxiaoMianshiActivity.tijiaoTv = Utils.castView(findRequiredView, R.id.tijiao_tv, "field 'tijiaoTv'", TextView.class);
        this.view7f0906b3 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quxiaoMianshiActivity.onViewClicked(view2);
            }
        });
        // Bound for clicks only, and the activity gets no field for it.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.left_layout, "method 'onViewClicked'");
        this.view7f0902df = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quxiaoMianshiActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        QuxiaoMianshiActivity quxiaoMianshiActivity = this.target;
        if (quxiaoMianshiActivity != null) {
            this.target = null;
            quxiaoMianshiActivity.titleTv = null;
            quxiaoMianshiActivity.contentEt = null;
            quxiaoMianshiActivity.tijiaoTv = null;
            // Removing the listeners drops the references the captured activity holds through
            // them.
            this.view7f0906b3.setOnClickListener(null);
            this.view7f0906b3 = null;
            this.view7f0902df.setOnClickListener(null);
            this.view7f0902df = null;
            return;
        }
        // Thrown when the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
