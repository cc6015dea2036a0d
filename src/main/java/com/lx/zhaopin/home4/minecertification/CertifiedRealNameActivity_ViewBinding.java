/*
 * Connects the real-name screen's fields and clicks to the views of its layout and disconnects
 * them again. The constructor looks up each required view in source and stores it into the
 * activity's package-visible fields. It routes four views' clicks to onViewClick through
 * debouncing listeners and keeps those four views in private fields. unbind clears the activity
 * fields and the listeners in one pass and may run only once.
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

public class CertifiedRealNameActivity_ViewBinding implements Unbinder {

    private com.lx.zhaopin.home4.minecertification.CertifiedRealNameActivity target;

    /**
     * Views that received a click listener, kept so unbind can remove it; match each to its view
     * by the order of assignment in the constructor.
     */
    private View view2131297097;
    private View view2131297144;
    private View view2131297145;
    private View view2131298333;

    public CertifiedRealNameActivity_ViewBinding(com.lx.zhaopin.home4.minecertification.CertifiedRealNameActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup fails if the id is missing from source or the view has another type; the
     * quoted text names the field or method for that error message.
     */
    public CertifiedRealNameActivity_ViewBinding(final com.lx.zhaopin.home4.minecertification.CertifiedRealNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        view2131297097 = view;
        // The debouncing listener forwards the click to onViewClick, which tells the four sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.et_user_real_name = Utils.findRequiredViewAsType(source, R.id.et_user_real_name, "field 'et_user_real_name'", EditText.class);
        target.et_user_real_number = Utils.findRequiredViewAsType(source, R.id.et_user_real_number, "field 'et_user_real_number'", EditText.class);
        target.iv_user_card_inside = Utils.findRequiredViewAsType(source, R.id.iv_user_card_inside, "field 'iv_user_card_inside'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_card_inside, "field 'll_user_card_inside' and method 'onViewClick'");
        target.ll_user_card_inside = Utils.castView(view, R.id.ll_user_card_inside, "field 'll_user_card_inside'", LinearLayout.class);
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.iv_user_card_outinside = Utils.findRequiredViewAsType(source, R.id.iv_user_card_outinside, "field 'iv_user_card_outinside'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_card_outinside, "field 'll_user_card_outinside' and method 'onViewClick'");
        target.ll_user_card_outinside = Utils.castView(view, R.id.ll_user_card_outinside, "field 'll_user_card_outinside'", LinearLayout.class);
        view2131297145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The activity has no field for tv_next_tip, so this view only gets a listener and is kept
        // just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_tip, "method 'onViewClick'");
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
        com.lx.zhaopin.home4.minecertification.CertifiedRealNameActivity target = this.target;
        // A second call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.et_user_real_name = null;
        target.et_user_real_number = null;
        target.iv_user_card_inside = null;
        target.ll_user_card_inside = null;
        target.iv_user_card_outinside = null;
        target.ll_user_card_outinside = null;

        // Removing the listeners stops later clicks from reaching the activity through
        // onViewClick.
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
        view2131298333.setOnClickListener(null);
        view2131298333 = null;
    }
}
