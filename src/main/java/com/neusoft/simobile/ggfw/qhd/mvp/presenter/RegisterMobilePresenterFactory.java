/*
 * Builds RegisterMobilePresenter objects. A CodeVerifyModel and a NotifyView are passed to the
 * constructor, and four shared dependencies are then written in through
 * RegisterMobilePresenterMembersInjector. The factory holds only providers and resolves them
 * inside provideInstance, which both get() and outside static callers use. create() returns a new
 * factory holding the same providers.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.CodeVerifyModel;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterMobilePresenterFactory implements Factory<RegisterMobilePresenter> {
  /**
   * Stored without being called, so a provider that fails only surfaces when get() runs.
   */
  private final Provider<CodeVerifyModel> modelProvider;

  private final Provider<NotifyView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterMobilePresenterFactory(
      Provider<CodeVerifyModel> modelProvider,
      Provider<NotifyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterMobilePresenter get() {
    // Each get() goes through provideInstance and so returns a newly constructed presenter, never
    // a cached one.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterMobilePresenterFactory create(
      Provider<CodeVerifyModel> modelProvider,
      Provider<NotifyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor; no argument is checked for null.
    return new RegisterMobilePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterMobilePresenter provideInstance(
      Provider<CodeVerifyModel> modelProvider,
      Provider<NotifyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, following Java's left-to-right
    // evaluation of arguments.
    RegisterMobilePresenter instance =
        new RegisterMobilePresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor, so the error handler, application, image loader and
    // app manager are null inside the RegisterMobilePresenter constructor.
    RegisterMobilePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RegisterMobilePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RegisterMobilePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RegisterMobilePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Returned only after all four injections have succeeded. A throw from any provider discards
    // the local instance.
    return instance;
  }
}
