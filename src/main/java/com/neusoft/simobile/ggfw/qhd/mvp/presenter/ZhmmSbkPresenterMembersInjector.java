/*
 * Static setters that assign an AppManager, Application, RxErrorHandler and ImageLoader into a
 * ZhmmSbkPresenter. They write fields with an m prefix (mAppManager, mApplication, mErrorHandler,
 * mImageLoader), which must be visible within this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhmmSbkPresenterMembersInjector {
  public static void injectAppManager(ZhmmSbkPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ZhmmSbkPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(ZhmmSbkPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The parameter rxErrorHandler lands in mErrorHandler; a null argument is stored as is.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ZhmmSbkPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
