/*
 * Static setters that place an AppManager, Application, RxErrorHandler and ImageLoader into a
 * RegisteMainPresenter by assigning its fields directly, which requires those fields to be
 * reachable from this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteMainPresenterMembersInjector {
  public static void injectAppManager(RegisteMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisteMainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler is stored in errorHandler. There is no null check, so passing null simply clears
   * the field.
   */
  public static void injectRxErrorHandler(RegisteMainPresenter instance, RxErrorHandler rxErrorHandler
      ) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(RegisteMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
