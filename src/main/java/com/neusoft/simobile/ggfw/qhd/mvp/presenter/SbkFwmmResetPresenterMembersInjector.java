/*
 * Static setters that fill four framework fields of an SbkFwmmResetPresenter after its constructor
 * has run. Each is a bare assignment with no null check, so a later call replaces the earlier
 * value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkFwmmResetPresenterMembersInjector {
  public static void injectAppManager(SbkFwmmResetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkFwmmResetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SbkFwmmResetPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assigns to errorHandler rather than to a field named rxErrorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SbkFwmmResetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
