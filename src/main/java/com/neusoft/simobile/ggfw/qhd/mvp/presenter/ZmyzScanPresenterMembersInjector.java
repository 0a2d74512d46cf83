/*
 * Static setters for the four framework fields of a ZmyzScanPresenter; ZmyzScanPresenterFactory
 * calls them once the constructor returns. Each makes one direct assignment with no null check, so
 * the fields must stay reachable from this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZmyzScanPresenterMembersInjector {
  public static void injectAppManager(ZmyzScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ZmyzScanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ZmyzScanPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ZmyzScanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
