/*
 * Static helper that writes the given Dialog into a SbkXxActivity's loadingDialog field through
 * same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkXxInjector {

    public static void injectDialog(SbkXxActivity sbkXxActivity, Dialog dialog) {
        sbkXxActivity.loadingDialog = dialog;
    }
}
