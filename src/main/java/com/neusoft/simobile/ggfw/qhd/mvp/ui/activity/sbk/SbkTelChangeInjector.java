package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

import e.b;

public final class SbkTelChangeInjector implements b<SbkTelChangeActivity> {

    public static void injectDialog(SbkTelChangeActivity sbkTelChangeActivity, Dialog dialog) {
        // Assigns the injected dialog straight to the activity's loadingDialog field.
        sbkTelChangeActivity.loadingDialog = dialog;
    }
}
