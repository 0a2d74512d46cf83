/*
 * Builds BxxxcxModel objects on demand from three providers. The repository manager goes to the
 * constructor, then the Gson and Application values are set on the new object through
 * BxxxcxModelMembersInjector. The factory only holds the providers, and no value is fetched from
 * them until get() or provideInstance runs. Each such call builds a fresh model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BxxxcxModelFactory implements Factory<BxxxcxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BxxxcxModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BxxxcxModel get() {
    // Delegates to the static builder, so a model obtained through this factory and one built by
    // calling provideInstance directly are assembled the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BxxxcxModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before both injections, so it executes before the gson and application
    // fields receive the provided values.
    BxxxcxModel instance = new BxxxcxModel(repositoryManagerProvider.get());
    BxxxcxModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    BxxxcxModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BxxxcxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers. Nothing is requested from them at this point.
    return new BxxxcxModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
