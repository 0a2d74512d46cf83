/*
 * Static helper that assigns the given Dialog to a SbkTelChangeActivity's loadingDialog field
 * through same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkTelChangeInjector {

    public static void injectDialog(SbkTelChangeActivity sbkTelChangeActivity, Dialog dialog) {
        sbkTelChangeActivity.loadingDialog = dialog;
    }
}
