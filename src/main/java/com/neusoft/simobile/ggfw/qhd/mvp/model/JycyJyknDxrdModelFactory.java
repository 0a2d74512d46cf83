/*
 * Builds JycyJyknDxrdModel instances from three providers. The repository manager is passed to the
 * constructor, after which the Gson and Application are assigned through
 * JycyJyknDxrdModelMembersInjector. Because only the providers are stored, every get() requests
 * new values from them and produces a separate model. Any exception from a provider stops the
 * build and reaches the caller.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JycyJyknDxrdModelFactory implements Factory<JycyJyknDxrdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JycyJyknDxrdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JycyJyknDxrdModel get() {
    // Not memoised: repeated calls construct repeated models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JycyJyknDxrdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor sees the repository manager only; mapper and application are filled in
    // afterwards.
    JycyJyknDxrdModel instance = new JycyJyknDxrdModel(repositoryManagerProvider.get());
    // The Gson value is stored in the mapper field, as JycyJyknDxrdModelMembersInjector shows.
    JycyJyknDxrdModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    // The Application is injected after mapper, just before the model is returned.
    JycyJyknDxrdModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JycyJyknDxrdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers without calling them.
    return new JycyJyknDxrdModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
