/*
 * Creates SetPasswordPresenter objects for Dagger from six providers held in final fields. Each
 * get() runs newInstance, which reads the SetPsdModel and EmptyView providers for the constructor.
 * It then reads the error handler, Application, ImageLoader and AppManager providers and sets them
 * via SetPasswordPresenterMembersInjector. Presenters are not cached, so callers never share one
 * through this factory.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.contract.SetPsdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenterFactory implements Factory<SetPasswordPresenter> {
  private final Provider<SetPsdModel> modelProvider;

  /**
   * Supplies the EmptyView given as the presenter's second constructor argument, despite the name.
   */
  private final Provider<EmptyView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPasswordPresenterFactory(Provider<SetPsdModel> modelProvider,
      Provider<EmptyView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Same effect as calling the constructor; providers are only stored.
   */
  public static SetPasswordPresenterFactory create(Provider<SetPsdModel> modelProvider,
      Provider<EmptyView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPasswordPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPasswordPresenter newInstance(Provider<SetPsdModel> modelProvider,
      Provider<EmptyView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are the only dependencies available inside the constructor; the rest arrive
    // after it returns.
    SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), repositoryProvider.get());
    // The four reads happen in a fixed order, and each provider is called exactly once per
    // presenter. The order matters only if a provider has side effects or can throw.
    SetPasswordPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SetPasswordPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
