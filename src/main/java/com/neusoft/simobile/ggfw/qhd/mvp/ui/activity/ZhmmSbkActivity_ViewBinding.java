/*
 * Binds ZhmmSbkActivity's title bar, error text and four input fields from the layout. It also
 * wires the phone link to phoneZh and the submit button to onViewClicked. The constructor fails at
 * once if any id is missing or has the wrong type. unbind clears the fields and detaches both
 * listeners.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class ZhmmSbkActivity_ViewBinding implements Unbinder {
	private ZhmmSbkActivity target;

	private View phoneZhView;
	private View viewClickedView;

	public ZhmmSbkActivity_ViewBinding(ZhmmSbkActivity target, View source) {
		this.target = target;

		target.myTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'myTitle'", TitleBarNormal.class);
		target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_errorMsg, "field 'mTvErrorMsg'", TextView.class);
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.etShbzh = Utils.findRequiredViewAsType(source, R.id.et_shbzh, "field 'etShbzh'", EditText.class);
		target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_cardNum, "field 'etCardNum'", EditText.class);
		target.etServicePwd = Utils.findRequiredViewAsType(source, R.id.et_servicePwd, "field 'etServicePwd'", EditText.class);
		// Click-only view: no field is assigned, but the view is kept so unbind can remove its
		// listener.
		View view = Utils.findRequiredView(source, R.id.tv_phone_zh, "method 'phoneZh'");
		phoneZhView = view;
		// Debouncing drops clicks that arrive in quick succession, so one tap opens the phone
		// screen only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.phoneZh();
			}
		});
		// The same local variable is reused for the submit view once the phone link's reference
		// has been saved.
		view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
		viewClickedView = view;
		// Debounced like the phone link, so a double tap cannot submit the form twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		ZhmmSbkActivity target = this.target;
		// Calling unbind twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.myTitle = null;
		target.mTvErrorMsg = null;
		target.etName = null;
		target.etShbzh = null;
		target.etCardNum = null;
		target.etServicePwd = null;

		// Listeners are removed from the saved views so they no longer call into the unbound
		// activity.
		phoneZhView.setOnClickListener(null);
		phoneZhView = null;
		viewClickedView.setOnClickListener(null);
		viewClickedView = null;
	}
}
