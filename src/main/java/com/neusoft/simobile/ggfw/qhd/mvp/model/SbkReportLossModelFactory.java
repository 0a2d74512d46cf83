/*
 * Builds SbkReportLossModel objects for Dagger. Each get() constructs a new model from the
 * repository manager, then assigns the Gson and Application through SbkReportLossModelInjector.
 * Providers are read only at build time, so whether those objects are shared across models depends
 * on their own bindings.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbkReportLossModelFactory implements Factory<SbkReportLossModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SbkReportLossModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SbkReportLossModel get() {
    // Each call builds and returns a new model through newInstance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SbkReportLossModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SbkReportLossModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SbkReportLossModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SbkReportLossModel instance = new SbkReportLossModel(repositoryManagerProvider.get());
    // The Gson is stored in the model's errorHandler field, as
    // SbkReportLossModelInjector.injectGson assigns it there. The Application follows.
    SbkReportLossModelInjector.injectGson(instance, gsonProvider.get());
    SbkReportLossModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
