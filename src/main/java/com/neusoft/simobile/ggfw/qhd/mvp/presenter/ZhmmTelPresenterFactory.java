package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.IdcardModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ZhmmTelPresenter with an IdcardModel and an EmptyLoadView, then fills in the error
 * handler, application, image loader and app manager fields.
 */
public final class ZhmmTelPresenterFactory implements b<ZhmmTelPresenter> {
  private final a<IdcardModel> modelProvider;

  private final a<EmptyLoadView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * No argument is checked or fetched here.
   */
  public ZhmmTelPresenterFactory(
      a<IdcardModel> modelProvider,
      a<EmptyLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZhmmTelPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTelPresenterFactory create(
      a<IdcardModel> modelProvider,
      a<EmptyLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new ZhmmTelPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the providers.
   */
  public static ZhmmTelPresenter provideInstance(
      a<IdcardModel> modelProvider,
      a<EmptyLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    ZhmmTelPresenter instance =
        new ZhmmTelPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so these values are absent while the ZhmmTelPresenter constructor
    // executes.
    ZhmmTelPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ZhmmTelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhmmTelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhmmTelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
