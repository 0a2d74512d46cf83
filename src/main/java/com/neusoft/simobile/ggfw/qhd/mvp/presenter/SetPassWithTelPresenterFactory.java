/*
 * Returns a newly built SetPassWithTelPresenter on every get(), using six providers stored at
 * construction. newInstance reads the RestPwdModel and EmptyViewA providers to call the
 * constructor. It then reads the error handler, Application, ImageLoader and AppManager providers
 * and writes those four into the presenter through SetPassWithTelPresenterMembersInjector. Each
 * provider is read once per presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;
import com.neusoft.simobile.ggfw.qhd.contract.RestPwdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPassWithTelPresenterFactory implements Factory<SetPassWithTelPresenter> {
  private final Provider<RestPwdModel> modelProvider;

  /**
   * Carries the EmptyViewA passed as the second constructor argument, not a repository.
   */
  private final Provider<EmptyViewA> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPassWithTelPresenterFactory(Provider<RestPwdModel> modelProvider,
      Provider<EmptyViewA> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static factory method with the same effect as the constructor; providers are stored, not read.
   */
  public static SetPassWithTelPresenterFactory create(
      Provider<RestPwdModel> modelProvider, Provider<EmptyViewA> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SetPassWithTelPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPassWithTelPresenter newInstance(Provider<RestPwdModel> modelProvider,
      Provider<EmptyViewA> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is constructed before any field injection, so its constructor body sees the
    // four framework fields still unset.
    SetPassWithTelPresenter instance = new SetPassWithTelPresenter(modelProvider.get(), repositoryProvider.get());
    // If a provider throws partway through these reads, the exception propagates and the partly
    // filled presenter is never handed out.
    SetPassWithTelPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPassWithTelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPassWithTelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPassWithTelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SetPassWithTelPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
