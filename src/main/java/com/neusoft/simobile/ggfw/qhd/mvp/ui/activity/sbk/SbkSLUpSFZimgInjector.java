package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

import e.b;

public final class SbkSLUpSFZimgInjector implements b<SbkSLUpSFZimgActivity> {

    public static void injectDialog(SbkSLUpSFZimgActivity sbkSLUpSFZimgActivity, Dialog dialog) {
        // Fills the activity's dialog field, not a loadingDialog field.
        sbkSLUpSFZimgActivity.dialog = dialog;
    }
}
