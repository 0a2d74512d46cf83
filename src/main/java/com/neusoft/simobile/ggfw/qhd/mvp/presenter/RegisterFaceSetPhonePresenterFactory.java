package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.CodeMessageModel;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces RegisterFaceSetPhonePresenter instances wired with a CodeMessageModel and a FinishView,
 * plus an error handler, the Application, an image loader and an AppManager.
 */
public final class RegisterFaceSetPhonePresenterFactory implements b<RegisterFaceSetPhonePresenter> {
  private final a<CodeMessageModel> modelProvider;

  private final a<FinishView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Holds the providers unchanged; a null provider is only noticed when get() dereferences it.
   */
  public RegisterFaceSetPhonePresenterFactory(
      a<CodeMessageModel> modelProvider,
      a<FinishView> viewProvider,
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
  public RegisterFaceSetPhonePresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterFaceSetPhonePresenterFactory create(
      a<CodeMessageModel> modelProvider,
      a<FinishView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new RegisterFaceSetPhonePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * If any provider's get() throws, the half-built presenter is dropped and nothing is returned.
   */
  public static RegisterFaceSetPhonePresenter provideInstance(
      a<CodeMessageModel> modelProvider,
      a<FinishView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    RegisterFaceSetPhonePresenter instance =
        new RegisterFaceSetPhonePresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, in the order error handler, application, image loader,
    // app manager. Code in the presenter constructor sees none of these yet.
    RegisterFaceSetPhonePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
