package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.VerifyCodeModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView3;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ZhmmTestTelPresenter from a VerifyCodeModel and a RefreshView3, then sets four more
 * dependencies via ZhmmTestTelPresenterInjector.
 */
public final class ZhmmTestTelPresenterFactory implements b<ZhmmTestTelPresenter> {
  private final a<VerifyCodeModel> modelProvider;

  private final a<RefreshView3> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Holds the providers; none is called until get().
   */
  public ZhmmTestTelPresenterFactory(
      a<VerifyCodeModel> modelProvider,
      a<RefreshView3> viewProvider,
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
  public ZhmmTestTelPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ZhmmTestTelPresenterFactory create(
      a<VerifyCodeModel> modelProvider,
      a<RefreshView3> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new ZhmmTestTelPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTestTelPresenter provideInstance(
      a<VerifyCodeModel> modelProvider,
      a<RefreshView3> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    ZhmmTestTelPresenter instance =
        new ZhmmTestTelPresenter(modelProvider.get(), viewProvider.get());
    // Runs only after the constructor has returned. If any provider here throws, the new presenter
    // is discarded.
    ZhmmTestTelPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ZhmmTestTelPresenterInjector.injectApplication(instance, applicationProvider.get());
    ZhmmTestTelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhmmTestTelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
