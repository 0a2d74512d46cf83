package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * Each get() call builds a new SbkReportLossModel. No instance is kept here.
 */
public final class SbkReportLossModelFactory implements b<SbkReportLossModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<f_2> gsonProvider;

  private final a<Application> applicationProvider;

  public SbkReportLossModelFactory(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SbkReportLossModel get() {
    // The values are read again on every call, inside newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static way to build the factory. The arguments keep the constructor's order.
   */
  public static SbkReportLossModelFactory create(
      a<IRepositoryManager> repositoryManagerProvider, a<f_2> gsonProvider,
      a<Application> applicationProvider) {
    return new SbkReportLossModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SbkReportLossModel newInstance(
      a<IRepositoryManager> repositoryManagerProvider, a<f_2> gsonProvider,
      a<Application> applicationProvider) {
    SbkReportLossModel instance = new SbkReportLossModel(repositoryManagerProvider.get());
    // injectGson stores this value in the model's errorHandler field.
    SbkReportLossModelInjector.injectGson(instance, gsonProvider.get());
    SbkReportLossModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
