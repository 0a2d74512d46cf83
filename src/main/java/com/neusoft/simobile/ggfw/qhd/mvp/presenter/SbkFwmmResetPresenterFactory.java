/*
 * Produces SbkFwmmResetPresenter instances for Dagger from the six providers given at
 * construction. On each get(), newInstance reads the SbkInfoModel and SbkInfoView2 providers to
 * call the presenter constructor. It then reads the remaining four and assigns them through
 * SbkFwmmResetPresenterMembersInjector. Every call builds a separate presenter and reads each
 * provider once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkFwmmResetPresenterFactory implements Factory<SbkFwmmResetPresenter> {
  private final Provider<SbkInfoModel> modelProvider;

  /**
   * Supplies the SbkInfoView2 that fills the presenter's second constructor slot; the field name
   * does not match its type.
   */
  private final Provider<SbkInfoView2> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkFwmmResetPresenterFactory(Provider<SbkInfoModel> modelProvider,
      Provider<SbkInfoView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static form of the constructor; it stores the providers without reading them.
   */
  public static SbkFwmmResetPresenterFactory create(Provider<SbkInfoModel> modelProvider,
      Provider<SbkInfoView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SbkFwmmResetPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SbkFwmmResetPresenter newInstance(Provider<SbkInfoModel> modelProvider,
      Provider<SbkInfoView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is built with model and view only. The four framework services are written
    // afterwards, so they are not yet set during construction.
    SbkFwmmResetPresenter instance = new SbkFwmmResetPresenter(modelProvider.get(), repositoryProvider.get());
    // Reads happen in the order error handler, application, image loader, app manager. A provider
    // that throws aborts the remaining reads, and the presenter is discarded.
    SbkFwmmResetPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SbkFwmmResetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkFwmmResetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkFwmmResetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SbkFwmmResetPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
