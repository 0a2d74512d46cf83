/*
 * Assembles SearchModel objects from four providers. The repository manager goes to the
 * constructor. The Gson, the Application and a list of QueryResultBean are then set on the new
 * object, in that order, through SearchModelMembersInjector. The factory holds only the providers,
 * so every get() requests all four values again and builds a separate model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The fourth dependency; unlike the other models here, SearchModel also receives a result list.
   */
  private final Provider<List<QueryResultBean>> queryResultsProvider;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<QueryResultBean>> queryResultsProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.queryResultsProvider = queryResultsProvider;
  }

  @Override
  public SearchModel get() {
    // Passes all four providers through in the order the static builder declares them.
    return provideInstance(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider,
        queryResultsProvider);
  }

  public static SearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<QueryResultBean>> queryResultsProvider) {
    // Constructed first; errorHandler, application and queryResults are all assigned only after
    // this constructor returns.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    SearchModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    // Injected last. The model keeps the very list object the provider returned, so changes made
    // to that list through either reference are visible through the other.
    SearchModelMembersInjector.injectQueryResults(instance, queryResultsProvider.get());
    return instance;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<QueryResultBean>> queryResultsProvider) {
    // Argument order must match the constructor's: repository, Gson, Application, then results.
    return new SearchModelFactory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider,
        queryResultsProvider);
  }
}
