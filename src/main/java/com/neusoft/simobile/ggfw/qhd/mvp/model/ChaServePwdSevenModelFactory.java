/*
 * Creates ChaServePwdSevenModel objects in three steps: it constructs the model with a repository
 * manager taken from its provider, then stores the provided Gson and Application on it through
 * ChaServePwdSevenModelMembersInjector. The providers are held in final fields, so one factory
 * keeps the same three providers for its whole life. Every get() builds a separate model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChaServePwdSevenModelFactory implements Factory<ChaServePwdSevenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChaServePwdSevenModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChaServePwdSevenModel get() {
    // Uses the same static path that callers can invoke directly with their own providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChaServePwdSevenModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The gson and application fields are still unset while this constructor runs; they are filled
    // only by the two calls that follow.
    ChaServePwdSevenModel instance = new ChaServePwdSevenModel(repositoryManagerProvider.get());
    ChaServePwdSevenModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    ChaServePwdSevenModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    // Returned only after both fields have been assigned.
    return instance;
  }

  public static ChaServePwdSevenModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Performs no work beyond the constructor call.
    return new ChaServePwdSevenModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
