/*
 * Four static setters that assign an AppManager, Application, RxErrorHandler and ImageLoader
 * directly into a RegisterFaceSetPhonePresenter's fields. RegisterFaceSetPhonePresenterFactory
 * calls them in this order: error handler, application, image loader, app manager.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterFaceSetPhonePresenterMembersInjector {
  public static void injectAppManager(RegisterFaceSetPhonePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterFaceSetPhonePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(RegisterFaceSetPhonePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The target field is errorHandler, not rxErrorHandler. No null check is made.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(RegisterFaceSetPhonePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
