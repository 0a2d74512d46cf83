/*
 * Builds RsrcZyjnCjcxModel objects: a repository manager from its provider feeds the constructor,
 * and the provided Gson and Application are then assigned through
 * RsrcZyjnCjcxModelMembersInjector. Only the providers are stored, so each get() asks for fresh
 * values and assembles a new model. An exception from any provider propagates without returning a
 * model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsrcZyjnCjcxModelFactory implements Factory<RsrcZyjnCjcxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsrcZyjnCjcxModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RsrcZyjnCjcxModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RsrcZyjnCjcxModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists but holds no injected values until the two calls below run.
    RsrcZyjnCjcxModel instance = new RsrcZyjnCjcxModel(repositoryManagerProvider.get());
    // The RsrcZyjnCjcxModelMembersInjector places this Gson in errorHandler.
    RsrcZyjnCjcxModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    RsrcZyjnCjcxModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RsrcZyjnCjcxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Builds the factory only; providers are called later, from get().
    return new RsrcZyjnCjcxModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
