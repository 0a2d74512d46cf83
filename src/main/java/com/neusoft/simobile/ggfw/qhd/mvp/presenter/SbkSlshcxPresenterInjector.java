/*
 * Static setters that assign the app manager, application, error handler and image loader directly
 * to SbkSlshcxPresenter's fields, one per method, with no checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlshcxPresenterInjector {
  public static void injectAppManager(SbkSlshcxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkSlshcxPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the handler into errorHandler. Null is stored unchanged, as with every setter here.
   */
  public static void injectRxErrorHandler(SbkSlshcxPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SbkSlshcxPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
