/*
 * Builds CcjmPayInfoPresenter objects for Dagger from eight providers. Each get() call hands the
 * providers to newInstance. newInstance constructs a new presenter from the model and view
 * providers, then sets six more members through CcjmPayInfoPresenter_MembersInjector. create only
 * wraps the providers in a new factory and reads none of them, so no dependency is resolved until
 * get() runs. Inside newInstance the two constructor arguments are fetched first and the member
 * values afterwards, in the fixed order shown.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.contract.PayInfoModel;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CcjmPayInfoPresenterFactory implements Factory<CcjmPayInfoPresenter> {
  private final Provider<PayInfoModel> modelProvider;
  private final Provider<ActivityHolderView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the list that ends up in the presenter's jfList field. newInstance receives it under
   * the parameter name jdListProvider.
   */
  private final Provider<List<JfListBean>> jfListProvider;
  /**
   * Supplies the JfListAdapter that injectDataSource stores in the presenter's jfAdapter field.
   */
  private final Provider<JfListAdapter> dataSourceProvider;

  /**
   * Only keeps the provider references. A provider that throws shows up later, when get() builds a
   * presenter, not here.
   */
  public CcjmPayInfoPresenterFactory(Provider<PayInfoModel> modelProvider,
      Provider<ActivityHolderView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<JfListBean>> jfListProvider, Provider<JfListAdapter> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.jfListProvider = jfListProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every call builds a separate presenter. Whether two presenters share an error handler, list or
   * adapter depends only on what the providers return on each get().
   */
  @Override public CcjmPayInfoPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, jfListProvider, dataSourceProvider);
  }

  /**
   * Equivalent to calling the constructor. No provider is consulted, so creating the factory never
   * triggers construction of its dependencies.
   */
  public static CcjmPayInfoPresenterFactory create(Provider<PayInfoModel> modelProvider,
      Provider<ActivityHolderView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<JfListBean>> jfListProvider, Provider<JfListAdapter> dataSourceProvider) {
    return new CcjmPayInfoPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, jfListProvider, dataSourceProvider);
  }

  /**
   * Calls get() on each of the eight providers exactly once. A provider that creates a new object
   * per call therefore gives this presenter its own instance of that dependency.
   */
  public static CcjmPayInfoPresenter newInstance(Provider<PayInfoModel> modelProvider,
      Provider<ActivityHolderView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
       Provider<List<JfListBean>> jdListProvider,
       Provider<JfListAdapter> dataSourceProvider) {
    // Model and view go through the constructor, so they are available inside it. The members
    // injected below have not yet been set by this factory while the constructor runs.
    CcjmPayInfoPresenter instance = new CcjmPayInfoPresenter(modelProvider.get(),
        serviceProvider.get());
    CcjmPayInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CcjmPayInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CcjmPayInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CcjmPayInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value from jdListProvider is written to the jfList field. Each inject call writes a
    // different field, so their order only decides which provider is asked first.
    CcjmPayInfoPresenter_MembersInjector.injectJfList(instance,
        jdListProvider.get());
    // This is the last member set. If any provider's get() above throws, the half-built presenter
    // is dropped and nothing is returned.
    CcjmPayInfoPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    return instance;
  }
}
