/*
 * Builds RsrcZyjnCjcxPresenter objects for Dagger from six providers. Each get() passes the
 * providers to newInstance, which constructs the presenter from the model and view providers. It
 * then sets the error handler, application, image loader and app manager through
 * RsrcZyjnCjcxPresenterMembersInjector. create and the constructor only store providers, so
 * nothing is resolved before get().
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxModel;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZyjnCjcxPresenterFactory implements Factory<RsrcZyjnCjcxPresenter> {
  private final Provider<RsrcCjcxModel> modelProvider;
  private final Provider<RsrcCjcxView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling them.
   */
  public RsrcZyjnCjcxPresenterFactory(Provider<RsrcCjcxModel> modelProvider,
      Provider<RsrcCjcxView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call constructs a new presenter and asks each provider once.
   */
  @Override public RsrcZyjnCjcxPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same as calling the constructor directly.
   */
  public static RsrcZyjnCjcxPresenterFactory create(Provider<RsrcCjcxModel> modelProvider,
      Provider<RsrcCjcxView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RsrcZyjnCjcxPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view are fetched first for the constructor. The four remaining providers are
   * consulted only after the presenter exists.
   */
  public static RsrcZyjnCjcxPresenter newInstance(Provider<RsrcCjcxModel> modelProvider,
      Provider<RsrcCjcxView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model comes first and the view second, in the same order as the provider parameters.
    RsrcZyjnCjcxPresenter instance = new RsrcZyjnCjcxPresenter(modelProvider.get(), serviceProvider.get());
    // The presenter's constructor runs before this line, so it cannot use the error handler or the
    // three values set after it.
    RsrcZyjnCjcxPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    RsrcZyjnCjcxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RsrcZyjnCjcxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider above throws, this point is never reached and no presenter is returned.
    RsrcZyjnCjcxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
