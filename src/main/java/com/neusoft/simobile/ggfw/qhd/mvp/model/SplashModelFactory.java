/*
 * Supplies SplashModel objects through Dagger's Factory interface; get() hands its three stored
 * providers to the static newInstance, which constructs the model with the repository manager and
 * then sets gson and application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new SplashModel.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; a null one fails inside newInstance, not here.
   */
  public SplashModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // Because newInstance is static, a model can also be built from three providers without
    // creating a factory.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls each provider once per model; if any throws, the exception propagates and no model is
   * returned.
   */
  public static SplashModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    // Set after the constructor returns, so SplashModel's constructor cannot rely on gson or
    // application.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
