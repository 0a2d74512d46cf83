package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * Each get() call builds a new CxjmPersondetailModel. No instance is kept here.
 */
public final class CxjmPersondetailModelFactory implements b<CxjmPersondetailModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<f_2> gsonProvider;

  private final a<Application> applicationProvider;

  public CxjmPersondetailModelFactory(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CxjmPersondetailModel get() {
    // The three values are read inside newInstance, so every get() reads them again.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static way to build the factory. It takes the same three arguments in the same order as the
   * constructor.
   */
  public static CxjmPersondetailModelFactory create(
      a<IRepositoryManager> repositoryManagerProvider, a<f_2> gsonProvider,
      a<Application> applicationProvider) {
    return new CxjmPersondetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CxjmPersondetailModel newInstance(
      a<IRepositoryManager> repositoryManagerProvider, a<f_2> gsonProvider,
      a<Application> applicationProvider) {
    // The repository manager is needed by the constructor. The other two fields can only be set
    // once the instance exists, so they are null until the next two lines run.
    CxjmPersondetailModel instance = new CxjmPersondetailModel(repositoryManagerProvider.get());
    CxjmPersondetailModelInjector.injectGson(instance, gsonProvider.get());
    CxjmPersondetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
