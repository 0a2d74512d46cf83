/*
 * Static setters that place the four framework objects into an SbkXxPresenter after construction;
 * SbkXxPresenterFactory calls them. Each does one direct field assignment with no null check, so
 * the fields must stay visible to this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkXxPresenterMembersInjector {
  public static void injectAppManager(SbkXxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkXxPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SbkXxPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SbkXxPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
