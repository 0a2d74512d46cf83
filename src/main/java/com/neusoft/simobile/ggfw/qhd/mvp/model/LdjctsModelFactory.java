package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * Each get() call builds a new LdjctsModel. No instance is kept here.
 */
public final class LdjctsModelFactory implements b<LdjctsModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<f_2> gsonProvider;

  private final a<Application> applicationProvider;

  public LdjctsModelFactory(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LdjctsModel get() {
    // The values are read again on every call, inside newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static way to build the factory. The arguments keep the constructor's order.
   */
  public static LdjctsModelFactory create(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    return new LdjctsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LdjctsModel newInstance(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    LdjctsModel instance = new LdjctsModel(repositoryManagerProvider.get());
    // The value read from gsonProvider ends up in the model's mapper field, not a field called
    // gson.
    LdjctsModelInjector.injectGson(instance, gsonProvider.get());
    LdjctsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
