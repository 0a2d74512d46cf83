package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.app.Dialog;

import e.b;

public final class LoginOtherActivity_MembersInjector implements b<LoginOtherActivity> {

  public static void injectLoadingDialog(LoginOtherActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
