/*
 * Dagger factory that builds ZhmmSbkPresenter from six providers. The constructor and
 * createFactory store them without calling any. get() delegates to newZhmmSbkPresenter, which
 * constructs the presenter from the model and view providers and then passes the error handler,
 * application, image loader and app manager to ZhmmSbkPresenterMembersInjector. Each get() yields
 * a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.simobile.ggfw.qhd.contract.ZhmmSbkModel2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider here is read once per presenter, at the moment get() or newZhmmSbkPresenter runs.
 */
public final class ZhmmSbkPresenterFactory implements Factory<ZhmmSbkPresenter> {
  private final Provider<ZhmmSbkModel2> modelProvider;

  private final Provider<ActivityStubView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZhmmSbkPresenterFactory(
      Provider<ZhmmSbkModel2> modelProvider,
      Provider<ActivityStubView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached, so sharing between presenters depends only on how each supplied provider is
   * scoped.
   */
  @Override
  public ZhmmSbkPresenter get() {
    return newZhmmSbkPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, giving the same stored providers.
   */
  public static ZhmmSbkPresenterFactory createFactory(
      Provider<ZhmmSbkModel2> modelProvider,
      Provider<ActivityStubView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZhmmSbkPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Usable without a factory instance. A provider that throws stops the build, and the exception
   * reaches the caller.
   */
  public static ZhmmSbkPresenter newZhmmSbkPresenter(
      Provider<ZhmmSbkModel2> modelProvider,
      Provider<ActivityStubView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Left-to-right evaluation calls the model provider before the view provider, and the
    // constructor completes before any field below is injected.
    ZhmmSbkPresenter instance =
        new ZhmmSbkPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run after construction, so constructor code cannot see these values.
    ZhmmSbkPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ZhmmSbkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhmmSbkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhmmSbkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
