/*
 * Static setters that write an AppManager, Application, RxErrorHandler and ImageLoader into a
 * SetPasswordPresenter after construction. Each is a plain field assignment, so a repeat call just
 * replaces the previous value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenterMembersInjector {
  public static void injectAppManager(SetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SetPasswordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The RxErrorHandler goes into the errorHandler field.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
