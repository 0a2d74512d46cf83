package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * Each get() call builds a new FaceModel. No instance is kept here.
 */
public final class FaceModelFactory implements b<FaceModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<f_2> gsonProvider;

  private final a<Application> applicationProvider;

  public FaceModelFactory(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaceModel get() {
    // The values are read again on every call, inside newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaceModelFactory create(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    return new FaceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaceModel newInstance(a<IRepositoryManager> repositoryManagerProvider,
      a<f_2> gsonProvider, a<Application> applicationProvider) {
    FaceModel instance = new FaceModel(repositoryManagerProvider.get());
    // The gsonProvider value is handed to FaceModelMembersInjector.injectService. The other
    // factories use injectGson instead.
    FaceModelMembersInjector.injectService(instance, gsonProvider.get());
    FaceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
