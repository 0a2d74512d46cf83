/*
 * Static setters that write an AppManager, Application, RxErrorHandler and ImageLoader directly
 * into a ChaServePwdSevenPresenter's fields after the presenter is built. Each setter overwrites
 * any earlier value with the argument as given, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChaServePwdSevenPresenterMembersInjector {
  public static void injectAppManager(ChaServePwdSevenPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChaServePwdSevenPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ChaServePwdSevenPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The handler is stored in the field named errorHandler, not rxErrorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ChaServePwdSevenPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
