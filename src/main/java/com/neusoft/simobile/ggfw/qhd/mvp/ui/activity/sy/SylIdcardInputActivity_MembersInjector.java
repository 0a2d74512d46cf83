package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;

import e.b;

/**
 * Writes loadingDialog directly; that is why the field is package-visible.
 */
public final class SylIdcardInputActivity_MembersInjector implements b<SylIdcardInputActivity> {
  public static void injectLoadingDialog(SylIdcardInputActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
