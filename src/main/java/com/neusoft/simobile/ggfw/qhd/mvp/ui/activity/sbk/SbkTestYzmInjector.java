/*
 * Static helper that stores the given Dialog in a SbkTestYzmActivity's loadingDialog field through
 * same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkTestYzmInjector {

    public static void injectDialog(SbkTestYzmActivity sbkTestYzmActivity, Dialog dialog) {
        sbkTestYzmActivity.loadingDialog = dialog;
    }
}
