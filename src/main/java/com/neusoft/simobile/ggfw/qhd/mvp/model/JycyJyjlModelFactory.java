/*
 * Creates JycyJyjlModel objects: a repository manager from its provider goes to the constructor,
 * and the Gson and Application from their providers are then stored on the object through
 * JycyJyjlModelMembersInjector. Providers stay in final fields, so each get() call fetches values
 * again and returns a model that was not handed out before.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JycyJyjlModelFactory implements Factory<JycyJyjlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JycyJyjlModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JycyJyjlModel get() {
    // Forwards the stored providers to the static builder, which holds the whole assembly
    // sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JycyJyjlModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are invoked in order: repository manager here, then Gson and Application below.
    JycyJyjlModel instance = new JycyJyjlModel(repositoryManagerProvider.get());
    // The Gson value ends up in the mapper field of JycyJyjlModel.
    JycyJyjlModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    // Runs after construction and after the Gson assignment, so application is the last field to
    // be set.
    JycyJyjlModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JycyJyjlModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Creates a factory holding the given providers; it calls none of them.
    return new JycyJyjlModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
