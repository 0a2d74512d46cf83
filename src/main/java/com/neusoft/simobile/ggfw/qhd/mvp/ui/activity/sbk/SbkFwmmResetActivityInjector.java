/*
 * Static helper that writes the given Dialog straight into a SbkFwmmResetActivity's loadingDialog
 * field through same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkFwmmResetActivityInjector {

    public static void injectDialog(SbkFwmmResetActivity sbkFwmmResetActivity, Dialog dialog) {
        sbkFwmmResetActivity.loadingDialog = dialog;
    }
}
