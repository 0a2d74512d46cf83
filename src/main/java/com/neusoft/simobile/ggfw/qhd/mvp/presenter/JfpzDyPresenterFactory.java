package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.contract.DetailModel;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a JfpzDyPresenter from six providers. The model and view go through the constructor, and
 * the other four are assigned to fields afterwards.
 */
public final class JfpzDyPresenterFactory implements b<JfpzDyPresenter> {
  private final a<DetailModel> modelProvider;

  private final a<ActivityOnlyView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public JfpzDyPresenterFactory(
      a<DetailModel> modelProvider,
      a<ActivityOnlyView> viewProvider,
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
  public JfpzDyPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static JfpzDyPresenterFactory create(
      a<DetailModel> modelProvider,
      a<ActivityOnlyView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new JfpzDyPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static JfpzDyPresenter provideInstance(
      a<DetailModel> modelProvider,
      a<ActivityOnlyView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view.
    JfpzDyPresenter instance =
        new JfpzDyPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are set only after the constructor returns, so the JfpzDyPresenter
    // constructor cannot rely on them.
    JfpzDyPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    JfpzDyPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    JfpzDyPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    JfpzDyPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
