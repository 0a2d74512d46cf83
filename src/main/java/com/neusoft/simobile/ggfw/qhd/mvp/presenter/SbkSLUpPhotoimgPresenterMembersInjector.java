/*
 * Assigns the four framework dependencies of SbkSLUpPhotoimgPresenter (app manager, application,
 * error handler and image loader) directly to its fields, which must be visible to this package.
 * Each call overwrites its field unconditionally and returns nothing.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLUpPhotoimgPresenterMembersInjector {
  public static void injectAppManager(SbkSLUpPhotoimgPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(
      SbkSLUpPhotoimgPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectErrorHandler(
      SbkSLUpPhotoimgPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(SbkSLUpPhotoimgPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
