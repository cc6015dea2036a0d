/*
 * Attaches MandatoryInfoHRActivity's view fields and click handlers to a layout and detaches them
 * again. The constructor looks up each required id under the source view and casts it into the
 * matching activity field. For the sex, birthday and OK views it also installs a listener that
 * forwards to target.onViewClick. unbind reverses this: it nulls each field, clears the three
 * listeners and drops its own references, and a second call throws.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MandatoryInfoHRActivity_ViewBinding implements Unbinder {
    private MandatoryInfoHRActivity target;

    public MandatoryInfoHRActivity_ViewBinding(MandatoryInfoHRActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MandatoryInfoHRActivity_ViewBinding(final MandatoryInfoHRActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type.
        target.ll_nav_back = Utils.findRequiredViewAsType(source, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        // One view both fills a field and gets a click listener; it is also kept in viewTvUserSax
        // so unbind can remove that listener.
        View view = Utils.findRequiredView(source, R.id.tv_user_sax, "field 'tv_user_sax' and method 'onViewClick'");
        target.tv_user_sax = Utils.castView(view, R.id.tv_user_sax, "field 'tv_user_sax'", TextView.class);
        viewTvUserSax = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap triggers onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_birthday, "field 'tv_user_birthday' and method 'onViewClick'");
        target.tv_user_birthday = Utils.castView(view, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
        viewTvUserBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_ok has no field in the activity; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MandatoryInfoHRActivity target = this.target;
        // target doubles as the bound flag; nulling it before clearing the fields makes a repeated
        // unbind throw instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.et_user_name = null;
        target.tv_user_sax = null;
        target.tv_user_birthday = null;

        viewTvUserSax.setOnClickListener(null);
        viewTvUserSax = null;
        viewTvUserBirthday.setOnClickListener(null);
        viewTvUserBirthday = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View viewTvUserSax;
    private View viewTvUserBirthday;
    private View viewTvOk;
}
