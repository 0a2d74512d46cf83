/*
 * Produces RsrcZchgryModel instances by constructing each with a repository manager and then
 * assigning a Gson and an Application through RsrcZchgryModelMembersInjector. The three providers
 * are kept in final fields and queried on every get(), so one factory yields a distinct model per
 * call, and a provider failure aborts that build.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsrcZchgryModelFactory implements Factory<RsrcZchgryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsrcZchgryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RsrcZchgryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RsrcZchgryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor completes before errorHandler and application receive their provided values.
    RsrcZchgryModel instance = new RsrcZchgryModel(repositoryManagerProvider.get());
    // The injector writes this Gson into the model's errorHandler field.
    RsrcZchgryModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    RsrcZchgryModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RsrcZchgryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the given providers; no provider is called here.
    return new RsrcZchgryModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
