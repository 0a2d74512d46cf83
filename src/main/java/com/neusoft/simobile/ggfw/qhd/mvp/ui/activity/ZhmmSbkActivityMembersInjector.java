package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;

import e.b;

/**
 * Assigns the loading dialog field of ZhmmSbkActivity as given.
 */
public final class ZhmmSbkActivityMembersInjector implements b<ZhmmSbkActivity> {
  public static void injectDialog(ZhmmSbkActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
