/*
 * Builds JycyJyknDxrdPresenter objects for Dagger from eight providers. Each get() passes the
 * providers to newInstance, which constructs the presenter from the model and view providers. It
 * then sets the remaining six values through JycyJyknDxrdPresenterMembersInjector. create and the
 * constructor only store providers, so every dependency is resolved lazily at get() time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JyknModel;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJyknDxrdPresenterFactory implements Factory<JycyJyknDxrdPresenter> {
  private final Provider<JyknModel> modelProvider;
  /**
   * The view type is written with its full package name rather than imported. Its value is the
   * second constructor argument.
   */
  private final Provider<com.neusoft.simobile.ggfw.qhd.contract.ErrorView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the JyknAdapter. newInstance hands it to the injector's injectModel method.
   */
  private final Provider<JyknAdapter> dataSourceProvider;
  /**
   * Supplies the list of JyknBean.ContentBean entries, passed on through injectJyknList.
   */
  private final Provider<List<JyknBean.ContentBean>> listProvider;

  /**
   * Keeps the eight providers without resolving them.
   */
  public JycyJyknDxrdPresenterFactory(Provider<JyknModel> modelProvider,
      Provider<com.neusoft.simobile.ggfw.qhd.contract.ErrorView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyknAdapter> dataSourceProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.listProvider = listProvider;
  }

  /**
   * Builds a separate presenter on every call.
   */
  @Override public JycyJyknDxrdPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dataSourceProvider, listProvider);
  }

  public static JycyJyknDxrdPresenterFactory create(Provider<JyknModel> modelProvider,
      Provider<com.neusoft.simobile.ggfw.qhd.contract.ErrorView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyknAdapter> dataSourceProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
    return new JycyJyknDxrdPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dataSourceProvider, listProvider);
  }

  /**
   * The two constructor dependencies are fetched before the six injected ones. An exception from
   * any provider ends the build without returning a presenter.
   */
  public static JycyJyknDxrdPresenter newInstance(Provider<JyknModel> modelProvider,
      Provider<com.neusoft.simobile.ggfw.qhd.contract.ErrorView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyknAdapter> dataSourceProvider, Provider<List<JyknBean.ContentBean>> listProvider) {
    // The JyknModel from modelProvider goes into the constructor, not into any injector call
    // below.
    JycyJyknDxrdPresenter instance = new JycyJyknDxrdPresenter(modelProvider.get(), serviceProvider.get());
    JycyJyknDxrdPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    JycyJyknDxrdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JycyJyknDxrdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyJyknDxrdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value passed to injectModel is the adapter from dataSourceProvider, not the model from
    // modelProvider.
    JycyJyknDxrdPresenterMembersInjector.injectModel(instance, dataSourceProvider.get());
    // The list is the last value set before the presenter is returned.
    JycyJyknDxrdPresenterMembersInjector.injectJyknList(instance, listProvider.get());
    return instance;
  }
}
