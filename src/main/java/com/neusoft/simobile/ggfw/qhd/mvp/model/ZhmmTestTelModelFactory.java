/*
 * Dagger factory for ZhmmTestTelModel. Each get() builds a new model from the repository manager
 * provider and then fills its gson and application fields from the other two providers. Nothing is
 * cached, so every call queries all three providers afresh.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ZhmmTestTelModel and sets its Gson and Application. No instance is kept here.
 */
public final class ZhmmTestTelModelFactory implements Factory<ZhmmTestTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZhmmTestTelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZhmmTestTelModel get() {
    // The constructor receives only the repository manager. Anything the model does while it is
    // being constructed cannot rely on gson or application, because they are written right after
    // it.
    ZhmmTestTelModel instance = new ZhmmTestTelModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ZhmmTestTelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ZhmmTestTelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
