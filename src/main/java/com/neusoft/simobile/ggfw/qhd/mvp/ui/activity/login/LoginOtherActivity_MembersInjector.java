/*
 * Assigns the given dialog to LoginOtherActivity.loadingDialog unchanged; a null argument makes
 * showLoading do nothing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.app.Dialog;

public final class LoginOtherActivity_MembersInjector {

  public static void injectLoadingDialog(LoginOtherActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
