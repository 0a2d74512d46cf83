/*
 * Builds CxjmPersondetailModel objects for Dagger. Each get() constructs a new model around the
 * repository manager, then fills its Gson and Application fields through
 * CxjmPersondetailModelInjector. The providers are stored at construction and asked for a value
 * only when a model is built, so those providers decide whether the Gson and Application are
 * shared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CxjmPersondetailModelFactory implements Factory<CxjmPersondetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CxjmPersondetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CxjmPersondetailModel get() {
    // Delegates to newInstance on every call, so each get() returns a new model rather than a
    // cached one.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CxjmPersondetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CxjmPersondetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CxjmPersondetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the one constructor argument. Gson and Application are set only
    // after construction, so they stay null until the two injector calls below return.
    CxjmPersondetailModel instance = new CxjmPersondetailModel(repositoryManagerProvider.get());
    CxjmPersondetailModelInjector.injectGson(instance, gsonProvider.get());
    CxjmPersondetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
