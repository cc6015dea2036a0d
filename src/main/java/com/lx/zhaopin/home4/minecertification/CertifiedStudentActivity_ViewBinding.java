/*
 * Connects the student screen's fields and clicks to its layout views and disconnects them in
 * unbind. Three views get debouncing listeners that call onViewClick: the back area, the card
 * image and the next button. They are also kept in private fields so those listeners can be
 * removed. unbind clears the activity fields and the listeners and may run only once.
 */
package com.lx.zhaopin.home4.minecertification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class CertifiedStudentActivity_ViewBinding implements Unbinder {

    private com.lx.zhaopin.home4.minecertification.CertifiedStudentActivity target;

    /**
     * Views that received a click listener, kept for unbind; match each to its view by assignment
     * order in the constructor.
     */
    private View view2131297097;
    private View view2131296946;
    private View view2131298333;

    public CertifiedStudentActivity_ViewBinding(com.lx.zhaopin.home4.minecertification.CertifiedStudentActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CertifiedStudentActivity_ViewBinding(final com.lx.zhaopin.home4.minecertification.CertifiedStudentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is absent or the type differs, naming the quoted
        // field or method in the error.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        view2131297097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.et_user_real_name = Utils.findRequiredViewAsType(source, R.id.et_user_real_name, "field 'et_user_real_name'", EditText.class);
        target.et_user_real_school = Utils.findRequiredViewAsType(source, R.id.et_user_real_school, "field 'et_user_real_school'", EditText.class);
        target.et_user_real_number = Utils.findRequiredViewAsType(source, R.id.et_user_real_number, "field 'et_user_real_number'", EditText.class);
        // The card image is both a field and a click source, so it is found once, then cast and
        // stored.
        view = Utils.findRequiredView(source, R.id.iv_user_card_inside, "field 'iv_user_card_inside' and method 'onViewClick'");
        target.iv_user_card_inside = Utils.castView(view, R.id.iv_user_card_inside, "field 'iv_user_card_inside'", ImageView.class);
        view2131296946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_next_tip is a field of this activity, so it is stored as well as given a listener.
        view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
        target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
        view2131298333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.lx.zhaopin.home4.minecertification.CertifiedStudentActivity target = this.target;
        // A second call fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.et_user_real_name = null;
        target.et_user_real_school = null;
        target.et_user_real_number = null;
        target.iv_user_card_inside = null;
        target.tv_next_tip = null;

        // Removing the listeners stops later clicks from reaching onViewClick.
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131298333.setOnClickListener(null);
        view2131298333 = null;
    }
}
