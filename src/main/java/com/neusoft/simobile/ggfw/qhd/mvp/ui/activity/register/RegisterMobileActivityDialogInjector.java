package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Dialog;

import e.b;

/**
 * 在{@link RegisterMobileActivity}中注入{@link android.app.Dialog}
 */
public final class RegisterMobileActivityDialogInjector implements b<RegisterMobileActivity> {

    public static void injectDialog(RegisterMobileActivity instance, Dialog dialog) {
        instance.loadingDialog = dialog;
    }
}
