package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel2;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LdjctsPresenter instances from six stored sources. Each get() call constructs a new
 * presenter.
 */
public final class LdjctsPresenterFactory implements b<LdjctsPresenter> {
  private final a<EmptyModel2> modelProvider;

  /**
   * Yields the PlainView used as the second constructor argument, whatever the field name says.
   */
  private final a<PlainView> repositoryProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public LdjctsPresenterFactory(a<EmptyModel2> modelProvider,
      a<PlainView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
   * Does what the constructor does. The sources are kept and none is read here.
   */
  public static LdjctsPresenterFactory create(a<EmptyModel2> modelProvider,
      a<PlainView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new LdjctsPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LdjctsPresenter newInstance(a<EmptyModel2> modelProvider,
      a<PlainView> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // The constructor gets only the model and view. The error handler, application, image loader
    // and app manager are still unset while it runs.
    LdjctsPresenter instance = new LdjctsPresenter(modelProvider.get(), repositoryProvider.get());
    LdjctsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LdjctsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LdjctsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LdjctsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public LdjctsPresenter get() {
    // Reads all six sources for each new presenter.
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
