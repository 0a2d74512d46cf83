/*
 * Static setters used by RegisterMobilePresenterFactory right after construction. They assign an
 * AppManager, Application, RxErrorHandler and ImageLoader straight into a
 * RegisterMobilePresenter's fields, which therefore must be visible within this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterMobilePresenterMembersInjector {
  public static void injectAppManager(RegisterMobilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterMobilePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(RegisterMobilePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stored in the field errorHandler. A null argument is stored as is.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(RegisterMobilePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
