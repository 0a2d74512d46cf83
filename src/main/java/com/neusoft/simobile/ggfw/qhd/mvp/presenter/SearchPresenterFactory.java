/*
 * Builds SearchPresenter objects for Dagger from nine providers. Each get() passes the providers
 * to newInstance, which constructs the presenter from the QueryResultModel and QueryResultView
 * providers. It then sets seven members through SearchPresenter_MembersInjector. Two of those
 * members are adapters of different types and one is a list of QueryResultBean. Providers are only
 * stored by create and the constructor, so every dependency is resolved at get() time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultModel;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<QueryResultModel> modelProvider;
  private final Provider<QueryResultView> serviceProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the QueryResultAdapter that injectDataSource stores in the presenter's adapter field.
   */
  private final Provider<QueryResultAdapter> dataSourceProvider;
  /**
   * Despite its name, supplies a QueryResultSelectAdapter, which injectRepository stores in the
   * adapter2 field.
   */
  private final Provider<QueryResultSelectAdapter> repositoryProvider;
  /**
   * Supplies the list of QueryResultBean that becomes the presenter's results field.
   */
  private final Provider<List<QueryResultBean>> listProvider;

  /**
   * The two adapter providers have different generic types, so passing them in swapped order fails
   * at compile time.
   */
  public SearchPresenterFactory(Provider<QueryResultModel> modelProvider,
      Provider<QueryResultView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<QueryResultAdapter> dataSourceProvider,
      Provider<QueryResultSelectAdapter> repositoryProvider,
      Provider<List<QueryResultBean>> listProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.listProvider = listProvider;
  }

  /**
   * Every call builds a separate presenter, and each provider is asked once per call.
   */
  @Override
  public SearchPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, dataSourceProvider, repositoryProvider,
        listProvider);
  }

  /**
   * Wraps the nine providers in a new factory without resolving any of them.
   */
  public static SearchPresenterFactory create(Provider<QueryResultModel> modelProvider,
      Provider<QueryResultView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<QueryResultAdapter> dataSourceProvider,
      Provider<QueryResultSelectAdapter> repositoryProvider,
      Provider<List<QueryResultBean>> listProvider) {
    return new SearchPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, dataSourceProvider,
        repositoryProvider, listProvider);
  }

  /**
   * Resolves the two constructor dependencies, then the seven member values in the order shown. An
   * exception from any provider stops the build with no presenter returned.
   */
  public static SearchPresenter newInstance(Provider<QueryResultModel> modelProvider,
      Provider<QueryResultView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<QueryResultAdapter> dataSourceProvider,
      Provider<QueryResultSelectAdapter> repositoryProvider,
      Provider<List<QueryResultBean>> listProvider) {
    // Only the model and view are present while the presenter's constructor runs.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), serviceProvider.get());
    SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The QueryResultAdapter is set before the select adapter. Each inject call writes its own
    // field.
    SearchPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    // repositoryProvider's QueryResultSelectAdapter goes into adapter2.
    SearchPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The result list is set last, by reference, just before the presenter is returned.
    SearchPresenter_MembersInjector.injectQueryResults(instance, listProvider.get());
    return instance;
  }
}
