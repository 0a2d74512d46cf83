/*
 * Builds RegisterSetPwdPresenter objects from a CodeModel, an ActivityView3 and four more
 * providers. get hands the six stored providers to newInstance, which passes model and view to the
 * presenter's constructor. It then gives the error handler, application, image loader and app
 * manager to RegisterSetPwdPresenterInjector, which writes them into the presenter's fields. No
 * list or adapter is injected here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView3;
import com.neusoft.simobile.ggfw.qhd.contract.CodeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterSetPwdPresenterFactory implements Factory<RegisterSetPwdPresenter> {
  private final Provider<CodeModel> modelProvider;

  private final Provider<ActivityView3> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers with no null checks. A null one fails only when get is called.
   */
  public RegisterSetPwdPresenterFactory(Provider<CodeModel> modelProvider,
      Provider<ActivityView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call. Nothing is cached.
   */
  @Override
  public RegisterSetPwdPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RegisterSetPwdPresenterFactory create(Provider<CodeModel> modelProvider,
      Provider<ActivityView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterSetPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each provider exactly once per build, in a fixed order: model, view, error handler,
   * application, image loader, app manager.
   */
  public static RegisterSetPwdPresenter newInstance(Provider<CodeModel> modelProvider,
      Provider<ActivityView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Injection follows construction, so the four fields set below are assigned only after the
    // constructor returns.
    RegisterSetPwdPresenter instance = new RegisterSetPwdPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws here or below, the partially injected presenter is never returned.
    RegisterSetPwdPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterSetPwdPresenterInjector.injectApplication(instance, applicationProvider.get());
    RegisterSetPwdPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterSetPwdPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
