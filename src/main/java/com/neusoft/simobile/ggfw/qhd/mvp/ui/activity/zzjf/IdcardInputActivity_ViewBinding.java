/*
 * Butter Knife binding for IdcardInputActivity. The constructor finds the title bar, ID input and
 * error text in the inflated source view, assigns them to the activity's fields, and routes clicks
 * on btn_ok to ok() through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the click listener, and it may run only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zzjf;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class IdcardInputActivity_ViewBinding implements Unbinder {
    private IdcardInputActivity target;

    /**
     * Kept so that unbind can remove the listener set here.
     */
    private View okView;

    public IdcardInputActivity_ViewBinding(final IdcardInputActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBarNormal.class);
        target.idcardInput = Utils.findRequiredViewAsType(source, R.id.idcard_input, "field 'idcardInput'", InputBox.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        IdcardInputActivity target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.idcardInput = null;
        target.tvErrorMsg = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
