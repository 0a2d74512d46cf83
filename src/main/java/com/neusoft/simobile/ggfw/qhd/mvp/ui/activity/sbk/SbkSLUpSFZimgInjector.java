/*
 * Static helper that stores the given Dialog in a SbkSLUpSFZimgActivity's dialog field through
 * same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class SbkSLUpSFZimgInjector {

    public static void injectDialog(SbkSLUpSFZimgActivity sbkSLUpSFZimgActivity, Dialog dialog) {
        sbkSLUpSFZimgActivity.dialog = dialog;
    }
}
