package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadModel;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SbkSlPresenter with an SbkLoadModel and an SbkLoadView through its constructor, and four
 * more dependencies through SbkSlPresenterMembersInjector.
 */
public final class SbkSlPresenterFactory implements b<SbkSlPresenter> {
  private final a<SbkLoadModel> modelProvider;

  private final a<SbkLoadView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores references only; no provider is called here.
   */
  public SbkSlPresenterFactory(
      a<SbkLoadModel> modelProvider,
      a<SbkLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SbkSlPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same as calling the constructor directly.
   */
  public static SbkSlPresenterFactory create(
      a<SbkLoadModel> modelProvider,
      a<SbkLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new SbkSlPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SbkSlPresenter provideInstance(
      a<SbkLoadModel> modelProvider,
      a<SbkLoadView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // The model and view are fixed at construction; the remaining dependencies are only in place
    // once provideInstance finishes.
    SbkSlPresenter instance =
        new SbkSlPresenter(modelProvider.get(), viewProvider.get());
    SbkSlPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SbkSlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkSlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkSlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
