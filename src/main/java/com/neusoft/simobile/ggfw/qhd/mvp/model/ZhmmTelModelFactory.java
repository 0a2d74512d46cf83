/*
 * Supplies ZhmmTelModel instances for Dagger. create() stores three providers, and each get() asks
 * them again, so nothing is cached and two get() calls give two separate models. The repository
 * manager goes into the constructor; the Gson and Application are then written straight into the
 * model's fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ZhmmTelModel and sets its Gson and Application. No instance is kept here.
 */
public final class ZhmmTelModelFactory implements Factory<ZhmmTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZhmmTelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZhmmTelModel get() {
    // Only the repository manager reaches the constructor, so code inside ZhmmTelModel's
    // constructor still sees gson and application unset; they are assigned on the next two lines.
    ZhmmTelModel instance = new ZhmmTelModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ZhmmTelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ZhmmTelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
