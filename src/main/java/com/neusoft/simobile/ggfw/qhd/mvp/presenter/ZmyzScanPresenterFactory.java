/*
 * Builds a ZmyzScanPresenter for Dagger from six providers. The EmptyModel and PermissionView go
 * to the constructor. The error handler, application, image loader and app manager are written
 * afterwards through ZmyzScanPresenterMembersInjector. The factory holds providers, not
 * presenters, so each get() constructs a new one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel;
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZmyzScanPresenterFactory implements Factory<ZmyzScanPresenter> {
  /**
   * Supplies the EmptyModel passed as the constructor's first argument.
   */
  private final Provider<EmptyModel> modelProvider;

  /**
   * Supplies the PermissionView passed as the constructor's second argument.
   */
  private final Provider<PermissionView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZmyzScanPresenterFactory(Provider<EmptyModel> modelProvider,
      Provider<PermissionView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZmyzScanPresenter get() {
    // Passes the stored providers to the static builder. Nothing is cached between calls.
    return provideZmyzScanPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Wraps the constructor. The providers are read only when get() runs.
   */
  public static ZmyzScanPresenterFactory create(Provider<EmptyModel> modelProvider,
      Provider<PermissionView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZmyzScanPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory object. Each provider is read once per call, model and view first. A
   * provider that throws ends the build, and no presenter is returned.
   */
  public static ZmyzScanPresenter provideZmyzScanPresenter(Provider<EmptyModel> modelProvider,
      Provider<PermissionView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four setters below run after the constructor, so the constructor cannot depend on this
    // builder having set those fields.
    ZmyzScanPresenter instance = new ZmyzScanPresenter(modelProvider.get(), dataProvider.get());
    ZmyzScanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZmyzScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZmyzScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZmyzScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
