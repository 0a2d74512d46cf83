/*
 * Hands Dagger LdjctsPresenter objects built from six stored providers. get() passes them to
 * newInstance, which reads the EmptyModel2 and PlainView providers for the constructor. It then
 * reads the error handler, Application, ImageLoader and AppManager providers and writes those four
 * into the presenter via LdjctsPresenterMembersInjector. Nothing is cached, so every get() returns
 * a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel2;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LdjctsPresenterFactory implements Factory<LdjctsPresenter> {
  private final Provider<EmptyModel2> modelProvider;

  /**
   * Provides the PlainView used as the second constructor argument, in spite of the repository
   * name.
   */
  private final Provider<PlainView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LdjctsPresenterFactory(Provider<EmptyModel2> modelProvider,
      Provider<PlainView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static equivalent of the constructor; it only keeps the providers.
   */
  public static LdjctsPresenterFactory create(Provider<EmptyModel2> modelProvider,
      Provider<PlainView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LdjctsPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LdjctsPresenter newInstance(Provider<EmptyModel2> modelProvider,
      Provider<PlainView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first. Because field injection follows, nothing the
    // constructor does can depend on the four injected services.
    LdjctsPresenter instance = new LdjctsPresenter(modelProvider.get(), repositoryProvider.get());
    // Providers are read one at a time in this order. If one throws, the exception leaves
    // newInstance and the presenter under construction is lost.
    LdjctsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LdjctsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LdjctsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LdjctsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public LdjctsPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
