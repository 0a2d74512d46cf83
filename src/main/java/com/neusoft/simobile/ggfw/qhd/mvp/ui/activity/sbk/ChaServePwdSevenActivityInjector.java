/*
 * Static helper that stores a Dialog in a ChaServePwdSevenActivity's loadingDialog field, which it
 * reads directly through same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Dialog;

public final class ChaServePwdSevenActivityInjector {

    public static void injectDialog(ChaServePwdSevenActivity chaServePwdSevenActivity, Dialog dialog) {
        chaServePwdSevenActivity.loadingDialog = dialog;
    }
}
