/*
 * Static setters that copy a loading Dialog, an RxPermissions and an RxErrorHandler into
 * AccountSafeActivity's package-visible fields. Each writes one field with no check, so their call
 * order does not matter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Dialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields SettingComponentImpl injects into AccountSafeActivity.
 */
public final class AccountSafeActivity_MembersInjector {
  public static void injectDialog(AccountSafeActivity instance, Dialog dialog) {
    // injectDialog fills the field named loadingDialog.
    instance.loadingDialog = dialog;
  }

  public static void injectRxPermissions(AccountSafeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(AccountSafeActivity instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
