/*
 * Supplies BillModel instances for injection: the repository manager goes through the constructor,
 * while the Gson and Application go into fields afterwards.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh BillModel per get(), asking all three providers each time.
 */
public final class BillModelFactory implements Factory<BillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillModel get() {
    // The fields are assigned only after the constructor returns, so BillModel's constructor
    // cannot yet see gson or application; the providers are read in the order repository manager,
    // Gson, Application.
    BillModel instance = new BillModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that just wraps the three providers; no provider is called until get().
   */
  public static BillModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BillModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
