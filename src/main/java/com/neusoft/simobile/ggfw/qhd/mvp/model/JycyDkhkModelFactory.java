/*
 * Supplies JycyDkhkModel objects through Dagger's Factory interface: the repository manager is a
 * constructor argument, while the Gson and the Application are assigned to fields afterwards.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new JycyDkhkModel on each get(), in the form of the other model factories.
 */
public final class JycyDkhkModelFactory implements Factory<JycyDkhkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unchecked; nothing is requested from them until get().
   */
  public JycyDkhkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JycyDkhkModel get() {
    JycyDkhkModel instance = new JycyDkhkModel(repositoryManagerProvider.get());
    // The mapper field takes the Gson; since it is assigned only after construction,
    // JycyDkhkModel's constructor cannot rely on it.
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Builds a factory exactly as the constructor does; no model exists yet.
   */
  public static JycyDkhkModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JycyDkhkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
