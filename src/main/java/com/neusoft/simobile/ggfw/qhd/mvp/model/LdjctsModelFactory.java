/*
 * Builds LdjctsModel objects for Dagger. Each get() creates a new model around the repository
 * manager, then sets its Gson and Application through LdjctsModelInjector. The three providers are
 * kept as given and read only when a model is built, so their own bindings decide whether those
 * values are shared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdjctsModelFactory implements Factory<LdjctsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LdjctsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LdjctsModel get() {
    // No caching happens here; each call builds a new model through newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LdjctsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LdjctsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LdjctsModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    LdjctsModel instance = new LdjctsModel(repositoryManagerProvider.get());
    // The Gson from gsonProvider ends up in the model's mapper field, because injectGson assigns
    // it there.
    LdjctsModelInjector.injectGson(instance, gsonProvider.get());
    LdjctsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
