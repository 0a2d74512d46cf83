/*
 * Creates JycyDkfkPresenter instances from eight providers. A JycyDkfkModel2 and a
 * ToggleSwitchView feed the constructor. Six more values are then set through
 * JycyDkfkPresenterMembersInjector: an error handler, the Application, an image loader, an app
 * manager, a JycyDkfkAdapter and a list of JycyDkfkBean.ContentBean items. get() and the static
 * provideInstance share one construction path, and create() is a static alternative to the
 * constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JycyDkfkModel2;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDkfkPresenterFactory implements Factory<JycyDkfkPresenter> {
  private final Provider<JycyDkfkModel2> modelProvider;

  private final Provider<ToggleSwitchView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that injectDataSource stores in the presenter's field named adapter. The
   * provider name and the field name differ.
   */
  private final Provider<JycyDkfkAdapter> dataSourceProvider;

  /**
   * Supplies the list that injectContentList stores in the presenter's items field. This code
   * passes the reference on without copying it, so whether it is the same list the adapter uses
   * depends on how the provider is bound.
   */
  private final Provider<List<JycyDkfkBean.ContentBean>> contentListProvider;

  public JycyDkfkPresenterFactory(
      Provider<JycyDkfkModel2> modelProvider,
      Provider<ToggleSwitchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<JycyDkfkAdapter> dataSourceProvider,
      Provider<List<JycyDkfkBean.ContentBean>> contentListProvider) {
    // Only stores the eight providers. No dependency is resolved until get() is called.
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
    // Every call constructs a new presenter and asks each of the eight providers exactly once.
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

  /**
   * Static alternative to the constructor; it adds no checks and no caching.
   */
  public static JycyDkfkPresenterFactory create(
      Provider<JycyDkfkModel2> modelProvider,
      Provider<ToggleSwitchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<JycyDkfkAdapter> dataSourceProvider,
      Provider<List<JycyDkfkBean.ContentBean>> contentListProvider) {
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

  public static JycyDkfkPresenter provideInstance(
      Provider<JycyDkfkModel2> modelProvider,
      Provider<ToggleSwitchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<JycyDkfkAdapter> dataSourceProvider,
      Provider<List<JycyDkfkBean.ContentBean>> contentListProvider) {
    // Arguments are evaluated left to right: the model is fetched first, then the view.
    JycyDkfkPresenter instance =
        new JycyDkfkPresenter(modelProvider.get(), viewProvider.get());
    // All six injections follow construction, so the JycyDkfkPresenter constructor cannot use
    // these fields; each one holds null until its matching line below has run.
    JycyDkfkPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    JycyDkfkPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    JycyDkfkPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    JycyDkfkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and the list are set last. Their order relative to the other injections does not
    // change the result, because instance stays local and nothing else can read it before it is
    // returned.
    JycyDkfkPresenterMembersInjector.injectDataSource(instance, dataSourceProvider.get());
    JycyDkfkPresenterMembersInjector.injectContentList(
        instance, contentListProvider.get());
    // If any get() above throws, the exception escapes and this partly filled presenter is never
    // returned.
    return instance;
  }
}
