package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

import e.b;

public final class SbkJgActivityInjector implements b<SbkJgActivity> {

    public static void injectDialog(SbkJgActivity sbkJgActivity, Dialog dialog) {
        // Assigns the injected dialog straight to the activity's loadingDialog field.
        sbkJgActivity.loadingDialog = dialog;
    }
}
