package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Dialog;

/**
 * Sets the fields SettingComponentImpl injects into QuitTestTelActivity.
 */
public final class QuitTestTelActivity_MembersInjector {
  public static void injectDialog(QuitTestTelActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
