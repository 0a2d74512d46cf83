/*
 * Static setters that assign the app manager, application, error handler and image loader directly
 * to ZhmmTestTelPresenter's fields. Unlike the other injectors here, they target m-prefixed fields
 * such as mAppManager.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhmmTestTelPresenterInjector {
  public static void injectAppManager(ZhmmTestTelPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ZhmmTestTelPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the handler in mErrorHandler, not errorHandler. Null is stored as given.
   */
  public static void injectRxErrorHandler(ZhmmTestTelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ZhmmTestTelPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
