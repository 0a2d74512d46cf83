package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Dialog;

import e.b;

/**
 * Writes loadingDialog directly, so the field must not be private.
 */
public final class SyJdcxActivity_MembersInjector implements b<SyJdcxActivity> {
  public static void injectLoadingDialog(SyJdcxActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
