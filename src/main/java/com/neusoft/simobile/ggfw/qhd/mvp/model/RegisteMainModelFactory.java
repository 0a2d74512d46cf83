/*
 * Supplies RegisteMainModel objects through Dagger's Factory interface, constructing each with the
 * repository manager and then writing the Gson into mapper and the Application into application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RegisteMainModel and sets its Gson and Application. No instance is kept here.
 */
public final class RegisteMainModelFactory implements Factory<RegisteMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchecked; a null provider surfaces as a NullPointerException inside
   * get().
   */
  public RegisteMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisteMainModel get() {
    RegisteMainModel instance = new RegisteMainModel(repositoryManagerProvider.get());
    // These writes follow the constructor, so RegisteMainModel's constructor cannot use mapper or
    // application.
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; no model is built until get().
   */
  public static RegisteMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisteMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
