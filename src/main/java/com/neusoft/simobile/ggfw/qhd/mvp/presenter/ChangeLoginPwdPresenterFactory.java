package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.simobile.ggfw.qhd.contract.RegModel;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces ChangeLoginPwdPresenter instances from six stored sources. Each get() returns a newly
 * constructed presenter, so callers never share one.
 */
public final class ChangeLoginPwdPresenterFactory implements b<ChangeLoginPwdPresenter> {
  private final a<RegModel> modelProvider;

  /**
   * This source supplies the EmptyView2 used as the presenter's second constructor argument,
   * despite the field name.
   */
  private final a<EmptyView2> repositoryProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public ChangeLoginPwdPresenterFactory(a<RegModel> modelProvider,
      a<EmptyView2> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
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
   * Same effect as the constructor. It only keeps the sources, and nothing is read from them here.
   */
  public static ChangeLoginPwdPresenterFactory create(a<RegModel> modelProvider,
      a<EmptyView2> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new ChangeLoginPwdPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangeLoginPwdPresenter newInstance(a<RegModel> modelProvider,
      a<EmptyView2> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // The constructor receives only the model and view. The error handler, application, image
    // loader and app manager are assigned afterwards, so the constructor cannot depend on them.
    ChangeLoginPwdPresenter instance = new ChangeLoginPwdPresenter(modelProvider.get(), repositoryProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ChangeLoginPwdPresenter get() {
    // All six sources are read on every call. Nothing is cached between presenters.
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
