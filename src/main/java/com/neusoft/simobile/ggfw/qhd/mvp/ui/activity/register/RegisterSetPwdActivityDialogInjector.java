/*
 * Stores the given dialog in RegisterSetPwdActivity.loadingDialog, which showLoading shows and
 * hideLoading dismisses; while the field is null, both methods do nothing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Dialog;

/**
 * 在{@link RegisterSetPwdActivity}中注入{@link android.app.Dialog}
 */
public final class RegisterSetPwdActivityDialogInjector {

    public static void injectDialog(RegisterSetPwdActivity instance, Dialog dialog) {
        instance.loadingDialog = dialog;
    }
}
