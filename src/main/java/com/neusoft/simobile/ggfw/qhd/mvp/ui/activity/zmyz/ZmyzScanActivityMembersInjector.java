/*
 * Static setters that write each injected dependency of ZmyzScanActivity into its package-private
 * field, one method per field, with nothing else.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.app.Dialog;

import com.neusoft.ui.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ZmyzScanActivityMembersInjector {

  public static void injectLoadingDialog(ZmyzScanActivity instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectErrorDialog(ZmyzScanActivity instance, ConfirmDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectPermissions(ZmyzScanActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }
}
