package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the error handler field of an AttestationActivity as given, without a null check.
 */
public final class AttestationActivityMembersInjector implements b<AttestationActivity> {
  public static void injectErrorHandler(AttestationActivity instance,
      RxErrorHandler someRxErrorHandler) {
    instance.rxErrorHandler = someRxErrorHandler;
  }
}
