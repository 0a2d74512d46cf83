/*
 * Builds SbkSlshcxPresenter objects from an SbkStatusModel, an SbkStatusView and four more
 * providers. get forwards the stored providers to newInstance, which constructs the presenter from
 * model and view. It then passes the error handler, application, image loader and app manager to
 * SbkSlshcxPresenterInjector, whose setters write them into the presenter's fields. Each call
 * yields a separate presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlshcxPresenterFactory implements Factory<SbkSlshcxPresenter> {
  private final Provider<SbkStatusModel> modelProvider;

  private final Provider<SbkStatusView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers unchecked. A null provider only fails once get calls it.
   */
  public SbkSlshcxPresenterFactory(Provider<SbkStatusModel> modelProvider,
      Provider<SbkStatusView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SbkSlshcxPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SbkSlshcxPresenterFactory create(Provider<SbkStatusModel> modelProvider,
      Provider<SbkStatusView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SbkSlshcxPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Requests values in a fixed order: model, view, error handler, application, image loader, app
   * manager, each exactly once.
   */
  public static SbkSlshcxPresenter newInstance(Provider<SbkStatusModel> modelProvider,
      Provider<SbkStatusView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go in through the constructor, so the four fields set below are assigned only
    // after it returns.
    SbkSlshcxPresenter instance = new SbkSlshcxPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws from here on, the exception propagates and no presenter is returned.
    SbkSlshcxPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SbkSlshcxPresenterInjector.injectApplication(instance, applicationProvider.get());
    SbkSlshcxPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkSlshcxPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
