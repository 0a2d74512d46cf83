/*
 * Supplies JfpzDyModel objects through Dagger's Factory interface: get() passes the repository
 * manager to the constructor and then fills the gson and application fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh JfpzDyModel per get(), asking all three providers each time.
 */
public final class JfpzDyModelFactory implements Factory<JfpzDyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given; nothing is fetched until get(), so each call sees whatever each
   * provider returns at that moment.
   */
  public JfpzDyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JfpzDyModel get() {
    JfpzDyModel instance = new JfpzDyModel(repositoryManagerProvider.get());
    // Set after construction, so JfpzDyModel's constructor cannot rely on gson or application
    // holding these values.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static JfpzDyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JfpzDyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
