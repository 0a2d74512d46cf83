/*
 * Static setters that assign the app manager, application, error handler and image loader directly
 * to RegisterSetPwdPresenter's fields, with no checks. RegisterSetPwdPresenterFactory.newInstance
 * calls all four after construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterSetPwdPresenterInjector {
  public static void injectAppManager(RegisterSetPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterSetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the handler in the presenter's errorHandler field. A null handler is stored as is.
   */
  public static void injectRxErrorHandler(RegisterSetPwdPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RegisterSetPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
