/*
 * Builds ChaServePwdSevenPresenter objects for Dagger from six providers. Each get() call passes
 * the providers to newInstance, which constructs the presenter from the model and view providers.
 * It then sets the error handler, application, image loader and app manager through
 * ChaServePwdSevenPresenterMembersInjector. create returns a new factory around the same providers
 * without reading any of them.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ExceptionModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChaServePwdSevenPresenterFactory implements Factory<ChaServePwdSevenPresenter> {
  private final Provider<ExceptionModel> modelProvider;
  private final Provider<MessageDisplayView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; none of the six providers is asked for a value until get() runs.
   */
  public ChaServePwdSevenPresenterFactory(Provider<ExceptionModel> modelProvider, Provider<MessageDisplayView> serviceProvider,
    Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider
  ) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Produces a new presenter on every call, asking each provider once per call.
   */
  @Override public ChaServePwdSevenPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same result as the constructor. It exists as a static entry point alongside newInstance.
   */
  public static ChaServePwdSevenPresenterFactory create(Provider<ExceptionModel> modelProvider,
      Provider<MessageDisplayView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChaServePwdSevenPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor arguments are resolved before any member value. A failure in the model or view
   * provider therefore stops construction before the error handler or any later provider is
   * consulted.
   */
  public static ChaServePwdSevenPresenter newInstance(Provider<ExceptionModel> modelProvider,
      Provider<MessageDisplayView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is the first constructor argument and the view is the second, matching the order
    // of the two provider parameters.
    ChaServePwdSevenPresenter instance = new ChaServePwdSevenPresenter(modelProvider.get(), serviceProvider.get());
    // These four values are set only after the constructor returns, so the presenter's constructor
    // cannot rely on them.
    ChaServePwdSevenPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ChaServePwdSevenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChaServePwdSevenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is the last value set before the finished presenter is handed back to get().
    ChaServePwdSevenPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
