/*
 * Stores the dialog passed in on the loadingDialog field of the given SyJdcxActivity instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;

public final class SyJdcxActivity_MembersInjector {
  public static void injectLoadingDialog(SyJdcxActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
