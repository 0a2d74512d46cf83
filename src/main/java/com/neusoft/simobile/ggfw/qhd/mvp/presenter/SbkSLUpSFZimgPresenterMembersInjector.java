/*
 * Static setters that write an AppManager, Application, RxErrorHandler and ImageLoader directly
 * into an SbkSLUpSFZimgPresenter's fields. Those fields must therefore be visible within this
 * package. No argument is checked.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLUpSFZimgPresenterMembersInjector {
  public static void injectAppManager(SbkSLUpSFZimgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkSLUpSFZimgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SbkSLUpSFZimgPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The handler goes into the field errorHandler; calling this again replaces the earlier value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SbkSLUpSFZimgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
