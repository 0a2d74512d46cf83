/*
 * Dagger factory that builds RegisteMainPresenter from six providers. The constructor and
 * createFactory only store the providers. get() delegates to newRegisteMainPresenter, which calls
 * the model and view providers to construct the presenter, then hands the error handler,
 * application, image loader and app manager to RegisteMainPresenterMembersInjector. Each get()
 * produces a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ExitView;
import com.neusoft.simobile.ggfw.qhd.contract.KeyMobileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider is invoked once per presenter built, never while the factory itself is being
 * created.
 */
public final class RegisteMainPresenterFactory implements Factory<RegisteMainPresenter> {
  private final Provider<KeyMobileModel> modelProvider;

  private final Provider<ExitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisteMainPresenterFactory(
      Provider<KeyMobileModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Reads the stored providers on every call, so whether values are shared between presenters
   * depends on each provider's own scoping rather than on this factory.
   */
  @Override
  public RegisteMainPresenter get() {
    return newRegisteMainPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisteMainPresenterFactory createFactory(
      Provider<KeyMobileModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisteMainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Can be called without a factory instance. An exception from any provider passes straight
   * through, and no presenter is returned.
   */
  public static RegisteMainPresenter newRegisteMainPresenter(
      Provider<KeyMobileModel> modelProvider,
      Provider<ExitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model provider runs before the view provider.
    RegisteMainPresenter instance =
        new RegisteMainPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens only after the constructor returns, so the constructor cannot depend
    // on these four values.
    RegisteMainPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    RegisteMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisteMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisteMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
