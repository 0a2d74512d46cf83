package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;
import com.neusoft.simobile.ggfw.qhd.contract.RestPwdModel;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SetPassWithTelPresenter from six sources kept for the factory's lifetime. Every get()
 * call constructs a new presenter; none is shared.
 */
public final class SetPassWithTelPresenterFactory implements b<SetPassWithTelPresenter> {
  private final a<RestPwdModel> modelProvider;

  /**
   * This source yields the EmptyViewA that becomes the presenter's second constructor argument,
   * whatever its name suggests.
   */
  private final a<EmptyViewA> repositoryProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public SetPassWithTelPresenterFactory(a<RestPwdModel> modelProvider,
      a<EmptyViewA> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
   * Does the same as the constructor. It only stores the sources and reads none of them until
   * get() is called.
   */
  public static SetPassWithTelPresenterFactory create(
      a<RestPwdModel> modelProvider, a<EmptyViewA> repositoryProvider,
      a<RxErrorHandler> rxErrorHandlerProvider, a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
    return new SetPassWithTelPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPassWithTelPresenter newInstance(a<RestPwdModel> modelProvider,
      a<EmptyViewA> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor, so the constructor must not use errorHandler,
    // application, imageLoader or appManager. Those stay unset until the four calls below run.
    SetPassWithTelPresenter instance = new SetPassWithTelPresenter(modelProvider.get(), repositoryProvider.get());
    SetPassWithTelPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPassWithTelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPassWithTelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPassWithTelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SetPassWithTelPresenter get() {
    // Every source is read again on each call, so one presenter costs six get() calls.
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
