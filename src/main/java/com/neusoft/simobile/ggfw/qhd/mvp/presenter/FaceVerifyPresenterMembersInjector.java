/*
 * Copies each collaborator it is handed straight into a field of a FaceVerifyPresenter, one field
 * per static method. The methods do no null checks and hold no state, so a caller can run them in
 * any order after the presenter exists.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link FaceVerifyPresenter}.
 */
public final class FaceVerifyPresenterMembersInjector {

  /**
   * Each method assigns the field directly, so it compiles only while the target field stays
   * visible to this class. A second call overwrites the earlier value.
   */
  public static void injectErrorHandler(FaceVerifyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FaceVerifyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FaceVerifyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FaceVerifyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
