/*
 * Hands an RxErrorHandler to an AttestationActivity by assigning its rxErrorHandler field
 * directly.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttestationActivityMembersInjector {
  public static void injectErrorHandler(AttestationActivity instance,
      RxErrorHandler someRxErrorHandler) {
    instance.rxErrorHandler = someRxErrorHandler;
  }
}
