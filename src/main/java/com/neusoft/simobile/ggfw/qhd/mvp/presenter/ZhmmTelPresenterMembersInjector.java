/*
 * Static setters used by ZhmmTelPresenterFactory after construction. They write an AppManager,
 * Application, RxErrorHandler and ImageLoader into a ZhmmTelPresenter's m-prefixed fields, which
 * must therefore be reachable from this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhmmTelPresenterMembersInjector {
  public static void injectAppManager(ZhmmTelPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ZhmmTelPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(ZhmmTelPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stored in mErrorHandler; no null check, so a null argument clears the field.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ZhmmTelPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
