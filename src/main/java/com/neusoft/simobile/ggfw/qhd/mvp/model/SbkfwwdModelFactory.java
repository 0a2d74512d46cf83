/*
 * Creates SbkfwwdModel objects. Each is constructed with a repository manager from its provider,
 * then receives a Gson and an Application through SbkfwwdModelMembersInjector. Because the factory
 * stores providers and not values, every get() fetches them again and returns a new model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbkfwwdModelFactory implements Factory<SbkfwwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbkfwwdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SbkfwwdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SbkfwwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before injection, so the constructor cannot see the Gson or Application
    // values.
    SbkfwwdModel instance = new SbkfwwdModel(repositoryManagerProvider.get());
    // SbkfwwdModelMembersInjector stores this Gson in the errorHandler field.
    SbkfwwdModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    SbkfwwdModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SbkfwwdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without invoking any of them.
    return new SbkfwwdModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
