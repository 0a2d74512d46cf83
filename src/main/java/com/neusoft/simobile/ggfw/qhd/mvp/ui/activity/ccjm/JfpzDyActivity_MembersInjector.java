/*
 * Dagger members-injection helper that assigns the provided Dialog to the dialog field of
 * JfpzDyActivity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

public final class JfpzDyActivity_MembersInjector {
  public static void injectDialog(JfpzDyActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
