/*
 * Builds ZhmmTestTelPresenter objects. A VerifyCodeModel and a RefreshView3 are passed to the
 * constructor. The error handler, Application, image loader and app manager are then passed to the
 * matching static methods of ZhmmTestTelPresenterInjector. Only provideInstance calls the
 * providers; get() delegates to it, and create() is a static alternative to the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.VerifyCodeModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhmmTestTelPresenterFactory implements Factory<ZhmmTestTelPresenter> {
  /**
   * Stored unresolved; nothing is looked up until get() runs.
   */
  private final Provider<VerifyCodeModel> modelProvider;

  private final Provider<RefreshView3> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZhmmTestTelPresenterFactory(
      Provider<VerifyCodeModel> modelProvider,
      Provider<RefreshView3> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZhmmTestTelPresenter get() {
    // Each call goes through provideInstance and returns a new presenter. No instance is cached.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTestTelPresenterFactory create(
      Provider<VerifyCodeModel> modelProvider,
      Provider<RefreshView3> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the constructor, with no null checks on the providers.
    return new ZhmmTestTelPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTestTelPresenter provideInstance(
      Provider<VerifyCodeModel> modelProvider,
      Provider<RefreshView3> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, following left-to-right argument
    // evaluation. A throw from either leaves nothing built.
    ZhmmTestTelPresenter instance =
        new ZhmmTestTelPresenter(modelProvider.get(), viewProvider.get());
    // These four calls run only after the constructor returns, so the ZhmmTestTelPresenter
    // constructor cannot rely on the values they pass in.
    ZhmmTestTelPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ZhmmTestTelPresenterInjector.injectApplication(instance, applicationProvider.get());
    ZhmmTestTelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhmmTestTelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if all six provider calls succeeded. Any exception above escapes and the local
    // instance is discarded.
    return instance;
  }
}
