/*
 * Produces CcjmPayInfoModel instances by pulling a repository manager, a Gson and an Application
 * from their providers. The first is passed to the model's constructor, and the other two are
 * assigned afterwards through CcjmPayInfoModelMembersInjector. The three providers are captured
 * once at construction and reused by every get() call, and each call constructs a new model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcjmPayInfoModelFactory implements Factory<CcjmPayInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CcjmPayInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CcjmPayInfoModel get() {
    // Each call re-queries all three providers. Whether the same Gson or Application object comes
    // back each time depends on how those providers are bound.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CcjmPayInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because injection needs an existing object; if any provider's get()
    // throws, the exception propagates and no model is returned.
    CcjmPayInfoModel instance = new CcjmPayInfoModel(repositoryManagerProvider.get());
    CcjmPayInfoModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    CcjmPayInfoModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CcjmPayInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to calling the constructor; the providers are stored, not invoked.
    return new CcjmPayInfoModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
