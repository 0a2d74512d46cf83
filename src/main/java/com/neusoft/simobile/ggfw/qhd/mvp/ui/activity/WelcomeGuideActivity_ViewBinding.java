/*
 * Binds the guide screen's pager, dot container and enter button, and sends clicks on the button
 * to enter. Unbind clears the fields and removes the click listener.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
	private WelcomeGuideActivity target;

	private View enterClickView;

	public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
		this.target = target;

		target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
		target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
		// One lookup serves both the field and the click binding, so a missing button fails with a
		// message naming both.
		View view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'enter'");
		target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
		// Kept so unbind can detach the listener after target has been nulled.
		enterClickView = view;
		// DebouncingOnClickListener drops clicks that come in rapid succession, so one tap cannot
		// run enter twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.enter();
			}
		});
	}

	@Override
	public void unbind() {
		WelcomeGuideActivity target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVpGuide = null;
		target.mLlContainer = null;
		target.mBtnLogin = null;

		enterClickView.setOnClickListener(null);
		enterClickView = null;
	}
}
