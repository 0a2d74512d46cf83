/*
 * ButterKnife binder that fills RegisterFaceSetPhoneActivity's title, input and huoqu fields from
 * a root view and routes taps on huoqu and registeryzm to huoqu() and tj() through debouncing
 * listeners; unbind() reverses this once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class RegisterFaceSetPhoneActivity_ViewBinding implements Unbinder {
    private RegisterFaceSetPhoneActivity target;

    private View huoquView;
    private View tjView;

    /**
     * Every required lookup throws if its id is missing or has the wrong type, so the layout must
     * hold all five ids used here.
     */
    public RegisterFaceSetPhoneActivity_ViewBinding(final RegisterFaceSetPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
        target.mobiledisplay = Utils.findRequiredViewAsType(source, R.id.mobiledisplay, "field 'mobiledisplay'", InputBox.class);
        // huoqu is both a field and a click target, so the single lookup is cast for the field and
        // also receives the listener that calls huoqu().
        view = Utils.findRequiredView(source, R.id.huoqu, "field 'huoqu' and method 'huoqu'");
        target.huoqu = Utils.castView(view, R.id.huoqu, "field 'huoqu'", TextView.class);
        huoquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.huoqu();
            }
        });
        target.code_dedit = Utils.findRequiredViewAsType(source, R.id.code_dedit, "field 'code_dedit'", InputBox.class);
        // registeryzm has only a click method; tjView is kept just so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.registeryzm, "method 'tj'");
        tjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tj();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFaceSetPhoneActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mobiledisplay = null;
        target.huoqu = null;
        target.code_dedit = null;

        // Removing the listeners drops the views' references back to the activity.
        huoquView.setOnClickListener(null);
        huoquView = null;
        tjView.setOnClickListener(null);
        tjView = null;
    }
}
