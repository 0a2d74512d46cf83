/*
 * Static helper that assigns the given Dialog to a SbkJgActivity's loadingDialog field through
 * same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkJgActivityInjector {

    public static void injectDialog(SbkJgActivity sbkJgActivity, Dialog dialog) {
        sbkJgActivity.loadingDialog = dialog;
    }
}
