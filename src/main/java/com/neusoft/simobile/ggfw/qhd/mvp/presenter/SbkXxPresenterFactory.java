/*
 * Builds an SbkXxPresenter for Dagger from six providers. The SbkModel and SbkInfoView go to the
 * constructor, and the four framework objects are then set through SbkXxPresenterMembersInjector.
 * No adapter or data list is involved. The factory stores providers only, so each get() yields a
 * newly constructed presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkXxPresenterFactory implements Factory<SbkXxPresenter> {
  /**
   * Supplies the SbkModel, the constructor's first argument.
   */
  private final Provider<SbkModel> modelProvider;

  /**
   * Supplies the SbkInfoView given to the constructor as its second argument.
   */
  private final Provider<SbkInfoView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkXxPresenterFactory(Provider<SbkModel> modelProvider, Provider<SbkInfoView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SbkXxPresenter get() {
    // Hands the stored providers to the static builder. Nothing is cached between calls.
    return provideSbkXxPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only wraps the constructor. The providers are not read until get() runs.
   */
  public static SbkXxPresenterFactory create(Provider<SbkModel> modelProvider,
      Provider<SbkInfoView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SbkXxPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, model and view first. Because the setters
   * follow the constructor, the constructor sees none of the four injected fields. An exception
   * from any provider ends the build, and no presenter is returned.
   */
  public static SbkXxPresenter provideSbkXxPresenter(Provider<SbkModel> modelProvider,
      Provider<SbkInfoView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    SbkXxPresenter instance = new SbkXxPresenter(modelProvider.get(), dataProvider.get());
    SbkXxPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SbkXxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkXxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkXxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
