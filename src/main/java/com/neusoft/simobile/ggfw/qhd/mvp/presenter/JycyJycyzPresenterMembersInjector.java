/*
 * Static setters for the four framework fields of a JycyJycyzPresenter; JycyJycyzPresenterFactory
 * calls them once the constructor has run. Each is one direct assignment, so the fields must stay
 * visible to this package, and a null argument is stored unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJycyzPresenterMembersInjector {
  public static void injectAppManager(JycyJycyzPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycyJycyzPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(JycyJycyzPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(JycyJycyzPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
