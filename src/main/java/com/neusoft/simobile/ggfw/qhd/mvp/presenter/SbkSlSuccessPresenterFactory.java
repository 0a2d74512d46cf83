/*
 * Builds SbkSlSuccessPresenter objects. A MessageModel and a MessageView2 are passed to the
 * constructor. The error handler, Application, image loader and app manager are then passed to the
 * matching static methods of SbkSlSuccessPresenterInjector. Only provideInstance touches the
 * providers; get() delegates to it, and create() is a static alternative to the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.MessageModel;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSlSuccessPresenterFactory implements Factory<SbkSlSuccessPresenter> {
  /**
   * Kept unresolved until get(); building the factory calls no provider.
   */
  private final Provider<MessageModel> modelProvider;

  private final Provider<MessageView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkSlSuccessPresenterFactory(
      Provider<MessageModel> modelProvider,
      Provider<MessageView2> viewProvider,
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
  public SbkSlSuccessPresenter get() {
    // Each call builds a fresh presenter through provideInstance. Nothing is cached between calls.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SbkSlSuccessPresenterFactory create(
      Provider<MessageModel> modelProvider,
      Provider<MessageView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the constructor, with no validation.
    return new SbkSlSuccessPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SbkSlSuccessPresenter provideInstance(
      Provider<MessageModel> modelProvider,
      Provider<MessageView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view, following Java's left-to-right argument evaluation.
    SbkSlSuccessPresenter instance =
        new SbkSlSuccessPresenter(modelProvider.get(), viewProvider.get());
    // These four values are handed over only after the constructor has returned, so the
    // constructor cannot depend on them. They go to SbkSlSuccessPresenterInjector rather than to a
    // class named after the presenter with MembersInjector.
    SbkSlSuccessPresenterInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SbkSlSuccessPresenterInjector.injectApplication(
        instance, applicationProvider.get());
    SbkSlSuccessPresenterInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SbkSlSuccessPresenterInjector.injectAppManager(
        instance, appManagerProvider.get());
    // A throw from any provider above means this line is never reached and no presenter escapes.
    return instance;
  }
}
