/*
 * Builds JfpzDyPresenter objects on demand from six stored providers. The DetailModel and
 * ActivityOnlyView go into the constructor. The error handler, Application, image loader and app
 * manager are then handed to JfpzDyPresenterMembersInjector, which writes them into the new
 * presenter's fields. Both get() and the static provideInstance follow this one path, and create()
 * is a static alternative to the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.contract.DetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JfpzDyPresenterFactory implements Factory<JfpzDyPresenter> {
  /**
   * The providers are only stored here and never called, so building the factory looks up no
   * dependency; every lookup happens inside provideInstance.
   */
  private final Provider<DetailModel> modelProvider;

  private final Provider<ActivityOnlyView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JfpzDyPresenterFactory(
      Provider<DetailModel> modelProvider,
      Provider<ActivityOnlyView> viewProvider,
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
  public JfpzDyPresenter get() {
    // Each call runs provideInstance, which uses new, so every get() returns a fresh presenter.
    // Whether the objects inside it are fresh or shared depends on how the passed providers are
    // bound.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does exactly what the constructor does, with no validation and no caching.
   */
  public static JfpzDyPresenterFactory create(
      Provider<DetailModel> modelProvider,
      Provider<ActivityOnlyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JfpzDyPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static JfpzDyPresenter provideInstance(
      Provider<DetailModel> modelProvider,
      Provider<ActivityOnlyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view. If either
    // get() throws, no presenter is created.
    JfpzDyPresenter instance =
        new JfpzDyPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so code in the JfpzDyPresenter
    // constructor sees these four fields still null. No provided value is checked for null here.
    JfpzDyPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    JfpzDyPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    JfpzDyPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    JfpzDyPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // If any provider call above throws, the exception propagates and the partly filled instance,
    // held only in a local, is never returned.
    return instance;
  }
}
