package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * Each get() call builds a new SettingModel. No instance is kept here.
 */
public final class SettingModelFactory implements b<SettingModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<f_2> gsonProvider;

  private final a<Application> applicationProvider;

  public SettingModelFactory(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // The values are read again on every call, inside newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static way to build the factory. The arguments keep the constructor's order.
   */
  public static SettingModelFactory create(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingModel newInstance(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    // gson and application stay null until the two inject calls below have run.
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    SettingModelInjector.injectGson(instance, gsonProvider.get());
    SettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
