package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.contract.SetPsdModel;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SetPasswordPresenter instances from six stored sources. A new presenter is constructed on
 * every get() call.
 */
public final class SetPasswordPresenterFactory implements b<SetPasswordPresenter> {
  private final a<SetPsdModel> modelProvider;

  /**
   * Yields the EmptyView passed as the second constructor argument, regardless of the field name.
   */
  private final a<EmptyView> repositoryProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public SetPasswordPresenterFactory(a<SetPsdModel> modelProvider,
      a<EmptyView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Mirrors the constructor. It stores the sources without reading them.
   */
  public static SetPasswordPresenterFactory create(a<SetPsdModel> modelProvider,
      a<EmptyView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new SetPasswordPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPasswordPresenter newInstance(a<SetPsdModel> modelProvider,
      a<EmptyView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // The constructor sees only model and view. The error handler, application, image loader and
    // app manager are assigned after it returns, so it must not use them.
    SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), repositoryProvider.get());
    SetPasswordPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SetPasswordPresenter get() {
    // All six sources are read again for every presenter produced.
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
