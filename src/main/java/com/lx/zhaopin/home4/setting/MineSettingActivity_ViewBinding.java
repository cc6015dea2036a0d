/*
 * Connects MineSettingActivity's view fields and click handler to its inflated layout and detaches
 * them again. The one-argument constructor uses the activity window's decor view as the lookup
 * root. The two-argument one finds each required view by id and casts it into the matching field.
 * On the back button, the cancellation text and the logout text it installs debouncing listeners
 * that forward to onViewClick. unbind may run once.
 */
package com.lx.zhaopin.home4.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
	private MineSettingActivity target;

	/**
	 * Each clickable view is kept here so unbind can remove its listener; tv_logout has no field
	 * on the activity, so this is its only reference.
	 */
	private View view2131297097;

	private View view2131298080;

	private View view2131298303;

	public MineSettingActivity_ViewBinding(MineSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup fails at bind time when the layout lacks the id, instead of leaving a
		// null field.
		view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
		target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
		view2131297097 = view;
		// Debouncing drops rapid repeat taps, so a double tap does not open two confirm dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
		target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
		target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tv_cancellation' and method 'onViewClick'");
		target.tv_cancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tv_cancellation'", TextView.class);
		view2131298080 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClick'");
		view2131298303 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		MineSettingActivity target = this.target;
		// The nulled target doubles as the already-unbound marker, so a second unbind throws
		// instead of clearing views twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_nav_back = null;
		target.tv_nav_title = null;
		target.rl_navication_bar = null;
		target.recycle_view = null;
		target.tv_cancellation = null;

		view2131297097.setOnClickListener(null);
		view2131297097 = null;
		view2131298080.setOnClickListener(null);
		view2131298080 = null;
		view2131298303.setOnClickListener(null);
		view2131298303 = null;
	}
}
