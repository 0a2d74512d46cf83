/*
 * Dagger members-injection helper that assigns the provided Dialog to the dialog field of
 * CxjmPersondetailActivity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm;

import android.app.Dialog;

public final class CxjmPersondetailActivity_MembersInjector {
  public static void injectDialog(CxjmPersondetailActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
