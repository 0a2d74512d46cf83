package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JycyDkfkModel2;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import e.c.b;

import g.a.a;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Follows the same pattern as the other presenter factories, plus two extra dependencies: a
 * JycyDkfkAdapter and a list of JycyDkfkBean.ContentBean, both injected as fields.
 */
public final class JycyDkfkPresenterFactory implements b<JycyDkfkPresenter> {
  private final a<JycyDkfkModel2> modelProvider;

  private final a<ToggleSwitchView> viewProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  private final a<JycyDkfkAdapter> dataSourceProvider;

  private final a<List<JycyDkfkBean.ContentBean>> contentListProvider;

  /**
   * Argument order matters. create and provideInstance take the providers in this same order, with
   * the adapter and list providers last.
   */
  public JycyDkfkPresenterFactory(
      a<JycyDkfkModel2> modelProvider,
      a<ToggleSwitchView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider,
      a<JycyDkfkAdapter> dataSourceProvider,
      a<List<JycyDkfkBean.ContentBean>> contentListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contentListProvider = contentListProvider;
  }

  @Override
  public JycyDkfkPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        dataSourceProvider,
        contentListProvider);
  }

  public static JycyDkfkPresenterFactory create(
      a<JycyDkfkModel2> modelProvider,
      a<ToggleSwitchView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider,
      a<JycyDkfkAdapter> dataSourceProvider,
      a<List<JycyDkfkBean.ContentBean>> contentListProvider) {
    return new JycyDkfkPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        dataSourceProvider,
        contentListProvider);
  }

  /**
   * If any provider throws, no presenter is returned.
   */
  public static JycyDkfkPresenter provideInstance(
      a<JycyDkfkModel2> modelProvider,
      a<ToggleSwitchView> viewProvider,
      a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider,
      a<JycyDkfkAdapter> dataSourceProvider,
      a<List<JycyDkfkBean.ContentBean>> contentListProvider) {
    // The model is fetched before the view, per Java's left-to-right argument evaluation.
    JycyDkfkPresenter instance =
        new JycyDkfkPresenter(modelProvider.get(), viewProvider.get());
    JycyDkfkPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    JycyDkfkPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    JycyDkfkPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    JycyDkfkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and content list are set last, after the common dependencies, so neither is
    // available during the constructor.
    JycyDkfkPresenterMembersInjector.injectDataSource(instance, dataSourceProvider.get());
    // The list is passed on exactly as the provider returns it; this factory makes no copy.
    JycyDkfkPresenterMembersInjector.injectContentList(
        instance, contentListProvider.get());
    return instance;
  }
}
