/*
 * Produces SbkSlPresenter objects. The SbkLoadModel and SbkLoadView providers supply the
 * constructor arguments, and SbkSlPresenterMembersInjector then sets the error handler,
 * Application, image loader and app manager on the result. Providers are held by the factory and
 * resolved only inside provideInstance, which get() calls. create() is a static alternative to the
 * constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlPresenterFactory implements Factory<SbkSlPresenter> {
  /**
   * Not called here; resolution waits until get().
   */
  private final Provider<SbkLoadModel> modelProvider;

  private final Provider<SbkLoadView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkSlPresenterFactory(
      Provider<SbkLoadModel> modelProvider,
      Provider<SbkLoadView> viewProvider,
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
  public SbkSlPresenter get() {
    // Each call constructs a new presenter and asks every provider once.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SbkSlPresenterFactory create(
      Provider<SbkLoadModel> modelProvider,
      Provider<SbkLoadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor; no caching and no checks.
    return new SbkSlPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SbkSlPresenter provideInstance(
      Provider<SbkLoadModel> modelProvider,
      Provider<SbkLoadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched, then the view, because Java evaluates arguments left to right.
    SbkSlPresenter instance =
        new SbkSlPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the SbkSlPresenter constructor sees these fields as
    // null.
    SbkSlPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SbkSlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkSlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkSlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if every provider call succeeded; otherwise the exception propagates and the
    // local instance is dropped.
    return instance;
  }
}
