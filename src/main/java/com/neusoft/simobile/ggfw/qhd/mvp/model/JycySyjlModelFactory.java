/*
 * Supplies JycySyjlModel objects. Each one is constructed with a repository manager from its
 * provider, then receives a Gson through JycySyjlModelMembersInjector.injectService and an
 * Application through injectApplication. The three providers are fixed when the factory is made
 * and are asked again on each get(), so callers receive a new model every time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JycySyjlModelFactory implements Factory<JycySyjlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JycySyjlModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JycySyjlModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JycySyjlModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection, so the constructor runs before either provided value has
    // been set on the object.
    JycySyjlModel instance = new JycySyjlModel(repositoryManagerProvider.get());
    // The Gson value is passed to injectService, then application is set.
    JycySyjlModelMembersInjector.injectService(instance, mGsonProvider.get());
    JycySyjlModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    // Returned only after both injector calls complete.
    return instance;
  }

  public static JycySyjlModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Does nothing beyond building the factory around the three providers.
    return new JycySyjlModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
