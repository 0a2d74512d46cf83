/*
 * Static setters through which SetPassWithTelPresenterFactory places four framework services into
 * a SetPassWithTelPresenter. Each setter assigns the field directly and accepts any value, null
 * included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPassWithTelPresenterMembersInjector {
  public static void injectAppManager(SetPassWithTelPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetPassWithTelPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SetPassWithTelPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stored in errorHandler, the field name this presenter uses for the handler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SetPassWithTelPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
