package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.CodeVerifyModel;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RegisterMobilePresenter from a CodeVerifyModel and a NotifyView, then assigns four more
 * dependencies through RegisterMobilePresenterMembersInjector.
 */
public final class RegisterMobilePresenterFactory implements b<RegisterMobilePresenter> {
  private final a<CodeVerifyModel> modelProvider;

  private final a<NotifyView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the six providers for later; nothing is fetched yet.
   */
  public RegisterMobilePresenterFactory(
      a<CodeVerifyModel> modelProvider,
      a<NotifyView> viewProvider,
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
  public RegisterMobilePresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterMobilePresenterFactory create(
      a<CodeVerifyModel> modelProvider,
      a<NotifyView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new RegisterMobilePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static form of get(), for callers that hold the providers themselves.
   */
  public static RegisterMobilePresenter provideInstance(
      a<CodeVerifyModel> modelProvider,
      a<NotifyView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    RegisterMobilePresenter instance =
        new RegisterMobilePresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor, so the RegisterMobilePresenter constructor cannot
    // use the error handler, application, image loader or app manager set here.
    RegisterMobilePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RegisterMobilePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RegisterMobilePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RegisterMobilePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
