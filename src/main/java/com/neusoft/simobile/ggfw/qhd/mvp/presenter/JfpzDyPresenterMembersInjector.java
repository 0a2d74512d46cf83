/*
 * Static setters that write an AppManager, Application, RxErrorHandler and ImageLoader straight
 * into a JfpzDyPresenter's fields, so those fields must be visible within this package.
 * JfpzDyPresenterFactory calls all four right after construction.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JfpzDyPresenterMembersInjector {
  public static void injectAppManager(JfpzDyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JfpzDyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JfpzDyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The parameter is named rxErrorHandler, but it lands in the field errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JfpzDyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
