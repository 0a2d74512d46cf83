/*
 * Dagger factory that builds SbkSLUpSFZimgPresenter from six providers. Creating the factory only
 * stores them. Each get() calls newSbkSLUpSFZimgPresenter, which constructs the presenter from the
 * model and view providers and then passes the error handler, application, image loader and app
 * manager to SbkSLUpSFZimgPresenterMembersInjector. Every get() returns a new presenter instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.simobile.ggfw.qhd.contract.SbkUploadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Resolved once per presenter, as the constructor's first argument.
 */
public final class SbkSLUpSFZimgPresenterFactory implements Factory<SbkSLUpSFZimgPresenter> {
  private final Provider<SbkUploadModel> modelProvider;

  private final Provider<ActivityHostView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkSLUpSFZimgPresenterFactory(
      Provider<SbkUploadModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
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
   * No caching: each call constructs and injects another presenter, calling all six providers
   * again.
   */
  @Override
  public SbkSLUpSFZimgPresenter get() {
    return newSbkSLUpSFZimgPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor; the resulting factory holds the same six providers.
   */
  public static SbkSLUpSFZimgPresenterFactory createFactory(
      Provider<SbkUploadModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SbkSLUpSFZimgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Usable without a factory. The provider calls happen in argument and statement order, and a
   * provider that throws aborts the build before a presenter is returned.
   */
  public static SbkSLUpSFZimgPresenter newSbkSLUpSFZimgPresenter(
      Provider<SbkUploadModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. Both
    // are needed before the object exists.
    SbkSLUpSFZimgPresenter instance =
        new SbkSLUpSFZimgPresenter(modelProvider.get(), viewProvider.get());
    // The four injections below run after the constructor, so any constructor code that reads
    // these fields would not yet see these values.
    SbkSLUpSFZimgPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    SbkSLUpSFZimgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkSLUpSFZimgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkSLUpSFZimgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
