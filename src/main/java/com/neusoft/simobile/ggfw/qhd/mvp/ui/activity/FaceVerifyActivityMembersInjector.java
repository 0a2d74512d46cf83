/*
 * Injects a loading Dialog and an RxPermissions instance into a FaceVerifyActivity by assigning
 * its fields directly, one value per call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Dialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class FaceVerifyActivityMembersInjector {
  public static void injectDialog(FaceVerifyActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectRxPermissions(FaceVerifyActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
