/*
 * Static setters that place an AppManager, Application, RxErrorHandler and ImageLoader into an
 * RsrcZyjnCjcxPresenter by direct field assignment, overwriting whatever each field held. No
 * argument is checked or copied.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZyjnCjcxPresenterMembersInjector {
  public static void injectAppManager(RsrcZyjnCjcxPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RsrcZyjnCjcxPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(RsrcZyjnCjcxPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The error handler is kept in the field called errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(RsrcZyjnCjcxPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
