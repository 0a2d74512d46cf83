/*
 * Stores the dialog passed in on the loadingDialog field of the given SylIdcardInputActivity
 * instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;

public final class SylIdcardInputActivity_MembersInjector {
  public static void injectLoadingDialog(SylIdcardInputActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
