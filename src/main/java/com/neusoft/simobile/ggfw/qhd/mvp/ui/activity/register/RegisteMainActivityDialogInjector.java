/*
 * Sets the given dialog as the loadingDialog field of the given RegisteMainActivity, replacing any
 * earlier value; a null dialog simply clears it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register;

import android.app.Dialog;

/**
 * 在{@link RegisteMainActivity}中注入{@link android.app.Dialog}
 */
public final class RegisteMainActivityDialogInjector {

    public static void injectDialog(RegisteMainActivity instance, Dialog dialog) {
        instance.loadingDialog = dialog;
    }
}
