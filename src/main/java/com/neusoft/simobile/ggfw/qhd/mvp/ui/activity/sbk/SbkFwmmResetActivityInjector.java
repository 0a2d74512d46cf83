package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

import e.b;

public final class SbkFwmmResetActivityInjector implements b<SbkFwmmResetActivity> {

    public static void injectDialog(SbkFwmmResetActivity sbkFwmmResetActivity, Dialog dialog) {
        // Assigns the injected dialog straight to the activity's loadingDialog field.
        sbkFwmmResetActivity.loadingDialog = dialog;
    }
}
