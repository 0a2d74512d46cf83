/*
 * Injects a loading Dialog into a ZhmmSbkActivity by assigning its loadingDialog field.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;

public final class ZhmmSbkActivityMembersInjector {
  public static void injectDialog(ZhmmSbkActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
