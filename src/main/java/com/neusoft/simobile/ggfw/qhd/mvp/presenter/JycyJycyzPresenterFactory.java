package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzModel;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds JycyJycyzPresenter from a JyCyzModel, a JyCyzView and four shared fields. The six sources
 * sit untouched until get().
 */
public final class JycyJycyzPresenterFactory implements b<JycyJycyzPresenter> {
  private final a<JyCyzModel> modelProvider;

  private final a<JyCyzView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public JycyJycyzPresenterFactory(a<JyCyzModel> modelProvider,
      a<JyCyzView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JycyJycyzPresenter get() {
    // Nothing is memoised: each call yields a separate presenter.
    return provideJycyJycyzPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static JycyJycyzPresenterFactory create(a<JyCyzModel> modelProvider,
      a<JyCyzView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new JycyJycyzPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static JycyJycyzPresenter provideJycyJycyzPresenter(a<JyCyzModel> modelProvider,
      a<JyCyzView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // errorHandler, application, imageLoader and appManager are assigned after the constructor
    // returns, so code in the constructor finds them unset.
    JycyJycyzPresenter instance = new JycyJycyzPresenter(modelProvider.get(), dataProvider.get());
    // These reads happen in sequence. If one throws, the presenter built above is discarded.
    JycyJycyzPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JycyJycyzPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JycyJycyzPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyJycyzPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
