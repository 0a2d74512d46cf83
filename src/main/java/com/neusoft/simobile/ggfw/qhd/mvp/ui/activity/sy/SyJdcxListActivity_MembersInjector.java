/*
 * Stores the dialog passed in on the loadingDialog field of the given SyJdcxListActivity instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;

public final class SyJdcxListActivity_MembersInjector {
  public static void injectLoadingDialog(SyJdcxListActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
