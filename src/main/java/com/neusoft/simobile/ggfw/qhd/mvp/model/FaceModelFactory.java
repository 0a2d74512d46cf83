/*
 * Builds FaceModel objects for Dagger. Each get() constructs a new model from the repository
 * manager, then hands it the Gson and the Application through FaceModelMembersInjector. The
 * providers are asked for values only at build time, so whether those values are shared depends on
 * how each provider is bound.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceModelFactory implements Factory<FaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaceModel get() {
    // Every call goes through newInstance, producing a separate FaceModel each time.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaceModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    FaceModel instance = new FaceModel(repositoryManagerProvider.get());
    // The Gson goes in through injectService and the Application through injectApplication, in
    // that order, on the model the constructor has just built.
    FaceModelMembersInjector.injectService(instance, gsonProvider.get());
    FaceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
