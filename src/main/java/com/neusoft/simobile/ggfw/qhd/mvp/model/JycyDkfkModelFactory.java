/*
 * Supplies JycyDkfkModel objects through Dagger's Factory interface, passing the repository
 * manager to the constructor and then setting the mapper and application fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new JycyDkfkModel on each get(), in the form of the other model factories.
 */
public final class JycyDkfkModelFactory implements Factory<JycyDkfkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; a null one causes a NullPointerException in get(), not here.
   */
  public JycyDkfkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JycyDkfkModel get() {
    JycyDkfkModel instance = new JycyDkfkModel(repositoryManagerProvider.get());
    // The Gson from gsonProvider is stored in the model's mapper field; this happens after the
    // constructor returns, so the constructor cannot use it.
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static JycyDkfkModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JycyDkfkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
