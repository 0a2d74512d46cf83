/*
 * Builds SettingModel objects for Dagger. Each get() constructs a new model around the repository
 * manager, then sets its Gson and Application through SettingModelInjector. The providers are read
 * only when a model is built, so whether those objects are shared comes from their own bindings.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Delegates to newInstance, so each call yields a new SettingModel.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    // The constructor has already run, so these calls overwrite the null gson and application
    // fields.
    SettingModelInjector.injectGson(instance, gsonProvider.get());
    SettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
