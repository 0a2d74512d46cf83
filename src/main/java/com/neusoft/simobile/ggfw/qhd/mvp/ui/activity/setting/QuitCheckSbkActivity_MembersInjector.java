package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Dialog;

/**
 * Sets the fields SettingComponentImpl injects into QuitCheckSbkActivity.
 */
public final class QuitCheckSbkActivity_MembersInjector {
  public static void injectDialog(QuitCheckSbkActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }
}
