/*
 * Static setters that write an app manager, application, error handler and image loader straight
 * into SbkSlSuccessPresenter's fields, one field per method, without checks or copying.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlSuccessPresenterInjector {
  public static void injectAppManager(SbkSlSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkSlSuccessPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler lands in the presenter's errorHandler field. Passing null stores null.
   */
  public static void injectRxErrorHandler(SbkSlSuccessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SbkSlSuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
