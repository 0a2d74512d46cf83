/*
 * Writes four collaborators into the m-prefixed fields of a SyHomePresenter, one static method per
 * field. The methods hold no state and do no null checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link SyHomePresenter}.
 */
public final class SyHomePresenterMembersInjector {

  /**
   * The parameter errorHandler is stored in mErrorHandler. The other methods follow the same
   * mapping to their m-prefixed field.
   */
  public static void injectErrorHandler(SyHomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SyHomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SyHomePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SyHomePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
