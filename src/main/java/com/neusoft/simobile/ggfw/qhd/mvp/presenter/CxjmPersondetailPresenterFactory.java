/*
 * Supplies CxjmPersondetailPresenter instances to Dagger from the six providers passed at
 * construction, which each get() hands to newInstance. There the OrderModel and OrderView
 * providers feed the constructor. The error handler, Application, ImageLoader and AppManager
 * providers are then read in that order and written in through
 * CxjmPersondetailPresenterMembersInjector. No presenter is cached, so every get() returns a new
 * one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.OrderModel;
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CxjmPersondetailPresenterFactory implements Factory<CxjmPersondetailPresenter> {
  private final Provider<OrderModel> modelProvider;

  /**
   * Supplies the OrderView, not a repository, as the second constructor argument.
   */
  private final Provider<OrderView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CxjmPersondetailPresenterFactory(Provider<OrderModel> modelProvider,
      Provider<OrderView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the constructor; callers may use either, and neither reads the providers.
   */
  public static CxjmPersondetailPresenterFactory create(Provider<OrderModel> modelProvider,
      Provider<OrderView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CxjmPersondetailPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CxjmPersondetailPresenter newInstance(Provider<OrderModel> modelProvider,
      Provider<OrderView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fetched before the presenter exists. All later dependencies are set on
    // the finished object, so the constructor can't use them.
    CxjmPersondetailPresenter instance = new CxjmPersondetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Unlike several other factories here, the error handler goes through injectErrorHandler
    // rather than injectRxErrorHandler; renaming either side means changing both to keep this
    // compiling.
    CxjmPersondetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CxjmPersondetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CxjmPersondetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CxjmPersondetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public CxjmPersondetailPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
