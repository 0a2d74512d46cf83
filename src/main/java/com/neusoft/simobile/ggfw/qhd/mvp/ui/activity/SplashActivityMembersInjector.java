/*
 * Writes an RxPermissions instance and an RxErrorHandler into a SplashActivity's fields. Each
 * static method assigns one supplied value without checking it for null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivityMembersInjector {
  public static void injectRxPermissions(SplashActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(SplashActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
