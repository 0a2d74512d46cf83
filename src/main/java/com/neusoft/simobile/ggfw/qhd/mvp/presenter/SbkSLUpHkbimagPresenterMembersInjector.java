/*
 * Assigns four collaborators to an SbkSLUpHkbimagPresenter's fields, one static method each, with
 * no checks and no state of its own.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link SbkSLUpHkbimagPresenter}.
 */
public final class SbkSLUpHkbimagPresenterMembersInjector {

  /**
   * Plain assignment: a null argument is stored as null, and a repeated call replaces the earlier
   * value.
   */
  public static void injectErrorHandler(SbkSLUpHkbimagPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SbkSLUpHkbimagPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SbkSLUpHkbimagPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SbkSLUpHkbimagPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
