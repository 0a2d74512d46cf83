/*
 * Creates ZhmmTelPresenter objects. An IdcardModel and an EmptyLoadView are passed to the
 * constructor. ZhmmTelPresenterMembersInjector then sets the error handler, Application, image
 * loader and app manager on the new presenter. Providers are held unresolved by the factory and
 * called only in provideInstance, which get() uses. create() is a static alternative to the
 * constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.IdcardModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyLoadView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhmmTelPresenterFactory implements Factory<ZhmmTelPresenter> {
  /**
   * Held without being called, so no lookup happens when the factory is made.
   */
  private final Provider<IdcardModel> modelProvider;

  private final Provider<EmptyLoadView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZhmmTelPresenterFactory(
      Provider<IdcardModel> modelProvider,
      Provider<EmptyLoadView> viewProvider,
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
  public ZhmmTelPresenter get() {
    // Every call returns a newly constructed presenter; each provider is asked once per call.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTelPresenterFactory create(
      Provider<IdcardModel> modelProvider,
      Provider<EmptyLoadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor; it adds no caching or checks.
    return new ZhmmTelPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ZhmmTelPresenter provideInstance(
      Provider<IdcardModel> modelProvider,
      Provider<EmptyLoadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched first, then the view, because Java evaluates arguments left to right.
    ZhmmTelPresenter instance =
        new ZhmmTelPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so the m-prefixed fields these calls fill are null while the
    // ZhmmTelPresenter constructor runs.
    ZhmmTelPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ZhmmTelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhmmTelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhmmTelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only when every provider call above succeeded; otherwise the exception propagates
    // and the local instance is lost.
    return instance;
  }
}
