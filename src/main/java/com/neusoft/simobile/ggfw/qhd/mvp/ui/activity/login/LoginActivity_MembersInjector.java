/*
 * Stores dependencies in fields of a LoginActivity. Each static method assigns its argument
 * exactly as given, so a null argument leaves the matching field null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login;

import android.app.Dialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivity_MembersInjector {

  public static void injectErrorHandler(LoginActivity instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectDialog(LoginActivity instance, Dialog dialog) {
    instance.loadingDialog = dialog;
  }

  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
