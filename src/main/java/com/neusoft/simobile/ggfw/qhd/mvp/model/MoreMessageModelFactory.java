/*
 * Supplies MoreMessageModel objects through Dagger's Factory interface: the repository manager
 * goes to the constructor, and the Gson and the Application then go into the mapper and
 * application fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new MoreMessageModel. No instance is kept here.
 */
public final class MoreMessageModelFactory implements Factory<MoreMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; nothing is requested from them here.
   */
  public MoreMessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreMessageModel get() {
    // If any provider throws from here on, the exception propagates and get() returns no model.
    MoreMessageModel instance = new MoreMessageModel(repositoryManagerProvider.get());
    // Assigned after construction, so MoreMessageModel's constructor cannot depend on mapper or
    // application.
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static MoreMessageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MoreMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
