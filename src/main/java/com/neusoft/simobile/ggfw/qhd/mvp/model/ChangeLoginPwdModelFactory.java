/*
 * Assembles ChangeLoginPwdModel instances from a repository manager, a Gson and an Application,
 * each taken from its provider. The repository manager feeds the constructor. The Gson is then
 * handed to ChangeLoginPwdModelMembersInjector.injectService, and the Application is handed to
 * injectApplication. Providers are kept in final fields and queried afresh on every get(), which
 * yields a new model each time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLoginPwdModelFactory implements Factory<ChangeLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeLoginPwdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeLoginPwdModel get() {
    // No caching happens here. Two get() calls give two distinct model objects.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeLoginPwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before anything is injected, so the constructor cannot see the Gson
    // or Application values supplied below.
    ChangeLoginPwdModel instance = new ChangeLoginPwdModel(repositoryManagerProvider.get());
    // Here the Gson value goes through injectService rather than injectDataManager.
    ChangeLoginPwdModelMembersInjector.injectService(instance, mGsonProvider.get());
    // The Application is set last, after the Gson hand-off.
    ChangeLoginPwdModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeLoginPwdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is called until get().
    return new ChangeLoginPwdModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
