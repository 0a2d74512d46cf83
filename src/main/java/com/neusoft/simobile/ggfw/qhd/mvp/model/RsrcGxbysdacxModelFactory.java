/*
 * Creates RsrcGxbysdacxModel objects on request. A repository manager from its provider is passed
 * to the constructor, and then a Gson and an Application are set on the object through
 * RsrcGxbysdacxModelMembersInjector. The factory stores only providers, so values are fetched per
 * get() call, and each call returns a new model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsrcGxbysdacxModelFactory implements Factory<RsrcGxbysdacxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsrcGxbysdacxModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RsrcGxbysdacxModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RsrcGxbysdacxModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Runs before either injector call, so errorHandler and application are assigned only after
    // this constructor has finished.
    RsrcGxbysdacxModel instance = new RsrcGxbysdacxModel(repositoryManagerProvider.get());
    // Per RsrcGxbysdacxModelMembersInjector, this Gson is written into the errorHandler field.
    RsrcGxbysdacxModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    RsrcGxbysdacxModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RsrcGxbysdacxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers; nothing is resolved until get().
    return new RsrcGxbysdacxModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
