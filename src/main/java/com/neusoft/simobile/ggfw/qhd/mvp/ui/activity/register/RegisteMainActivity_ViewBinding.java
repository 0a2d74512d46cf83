/*
 * ButterKnife binder that fills RegisteMainActivity's view fields from a root view and routes taps
 * on btn_next and tv_login to next() and toLogin() through debouncing listeners; unbind() undoes
 * this exactly once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class RegisteMainActivity_ViewBinding implements Unbinder {
    private RegisteMainActivity target;

    private View nextView;
    private View loginView;

    /**
     * Each required lookup throws if its id is missing from source or has the wrong type, so the
     * layout must contain all six ids used here.
     */
    public RegisteMainActivity_ViewBinding(final RegisteMainActivity target, View source) {
        this.target = target;

        View view;
        target.registerSfzh = Utils.findRequiredViewAsType(source, R.id.register_sfzh, "field 'registerSfzh'", EditText.class);
        target.checkReg = Utils.findRequiredViewAsType(source, R.id.check_reg, "field 'checkReg'", CheckBox.class);
        target.agreementReg = Utils.findRequiredViewAsType(source, R.id.agreement_reg, "field 'agreementReg'", TextView.class);
        // btn_next backs both a field and a click method, so one lookup is reused for the cast and
        // the listener, and the view is kept in nextView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // tv_login has only a click method, so no target field is assigned; loginView is kept just
        // so its listener can be detached later.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'toLogin'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLogin();
            }
        });
    }

    @Override
    public void unbind() {
        RegisteMainActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerSfzh = null;
        target.checkReg = null;
        target.agreementReg = null;
        target.btnNext = null;
        target.ivBack = null;

        // Detaching the listeners drops the last references from these views back to the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
