/*
 * Supplies SbkSlModel objects through Dagger's Factory interface: the repository manager is the
 * constructor argument, then the Gson goes into errorHandler and the Application into application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new SbkSlModel.
 */
public final class SbkSlModelFactory implements Factory<SbkSlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; a null one fails inside get().
   */
  public SbkSlModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SbkSlModel get() {
    SbkSlModel instance = new SbkSlModel(repositoryManagerProvider.get());
    // errorHandler holds the Gson; set after construction, so SbkSlModel's constructor cannot rely
    // on it or on application.
    instance.errorHandler = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static SbkSlModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SbkSlModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
