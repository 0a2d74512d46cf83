/*
 * Sets the given dialog as the loadingDialog field of the given RegisterFaceSetPhoneActivity,
 * replacing any earlier value; a null dialog simply clears it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Dialog;

/**
 * 在{@link RegisterFaceSetPhoneActivity}中注入{@link android.app.Dialog}
 */
public final class RegisterFaceSetPhoneActivityDialogInjector {

    public static void injectDialog(RegisterFaceSetPhoneActivity instance, Dialog dialog) {
        instance.loadingDialog = dialog;
    }
}
