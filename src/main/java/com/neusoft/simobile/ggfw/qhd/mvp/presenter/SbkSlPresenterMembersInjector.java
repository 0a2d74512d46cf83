/*
 * Static setters that assign an AppManager, Application, RxErrorHandler and ImageLoader directly
 * into an SbkSlPresenter's package-visible fields. SbkSlPresenterFactory calls them after
 * constructing the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlPresenterMembersInjector {
  public static void injectAppManager(SbkSlPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkSlPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SbkSlPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The handler is stored in errorHandler. No null check is done.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SbkSlPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
