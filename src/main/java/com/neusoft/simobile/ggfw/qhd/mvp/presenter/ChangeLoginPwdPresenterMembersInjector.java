/*
 * Static setters that ChangeLoginPwdPresenterFactory.newInstance uses to fill four framework
 * dependencies into a ChangeLoginPwdPresenter after its constructor has run. Every setter assigns
 * the field directly, so those fields can't be made private in the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeLoginPwdPresenterMembersInjector {
  public static void injectAppManager(ChangeLoginPwdPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChangeLoginPwdPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ChangeLoginPwdPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The RxErrorHandler is stored in the field named errorHandler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ChangeLoginPwdPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
