/*
 * Builds JycyJyjlPresenter objects for Dagger. The factory holds eight providers and, on each
 * get(), passes them to newInstance. newInstance constructs the presenter from the model and view
 * providers, then uses JycyJyjlPresenter_MembersInjector to set six members. The last two members
 * are a JyjlcxAdapter and a list of JyjlcxBean.ContentBean entries. Unlike the pay-info factory,
 * the adapter provider here precedes the list provider in every parameter list.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JyjlcxModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView2;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJyjlPresenterFactory implements Factory<JycyJyjlPresenter> {
  private final Provider<JyjlcxModel> modelProvider;
  private final Provider<RefreshView2> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the adapter that injectDataSource stores in the presenter's adapter field.
   */
  private final Provider<JyjlcxAdapter> dataSourceProvider;
  /**
   * Supplies the list of JyjlcxBean.ContentBean entries that injectList stores in the presenter's
   * items field.
   */
  private final Provider<List<JyjlcxBean.ContentBean>> listProvider;

  /**
   * The adapter provider comes before the list provider. Their generic types differ, so swapping
   * the two arguments here or in create fails at compile time rather than at runtime.
   */
  public JycyJyjlPresenterFactory(Provider<JyjlcxModel> modelProvider,
      Provider<RefreshView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyjlcxAdapter> dataSourceProvider,
      Provider<List<JyjlcxBean.ContentBean>> listProvider) {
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
   * A new presenter per call. Each of the eight providers is asked for a value once per call.
   */
  @Override
  public JycyJyjlPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, dataSourceProvider, listProvider);
  }

  /**
   * Wraps the providers in a new factory without calling any of them.
   */
  public static JycyJyjlPresenterFactory create(Provider<JyjlcxModel> modelProvider,
      Provider<RefreshView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyjlcxAdapter> dataSourceProvider, Provider<List<JyjlcxBean.ContentBean>> listProvider) {
    return new JycyJyjlPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, dataSourceProvider, listProvider);
  }

  /**
   * Resolves the constructor dependencies first, then the member dependencies in the order shown.
   * An exception from any provider aborts the build with no presenter returned.
   */
  public static JycyJyjlPresenter newInstance(Provider<JyjlcxModel> modelProvider,
      Provider<RefreshView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<JyjlcxAdapter> dataSourceProvider, Provider<List<JyjlcxBean.ContentBean>> listProvider) {
    // Only model and view are constructor arguments, so only they are set while the presenter's
    // constructor runs.
    JycyJyjlPresenter instance = new JycyJyjlPresenter(modelProvider.get(), serviceProvider.get());
    JycyJyjlPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JycyJyjlPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    JycyJyjlPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyJyjlPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is set before the list, following the parameter order of this factory.
    JycyJyjlPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    // The provider's list reference is stored directly. The presenter then works on whatever list
    // object that provider returned.
    JycyJyjlPresenter_MembersInjector.injectList(instance, listProvider.get());
    return instance;
  }
}
