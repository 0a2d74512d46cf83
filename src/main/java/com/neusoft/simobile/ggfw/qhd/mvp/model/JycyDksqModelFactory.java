/*
 * Supplies JycyDksqModel objects through Dagger's Factory interface: get() constructs the model
 * with the repository manager, then passes the Gson and the Application to static helpers on
 * JycyDksqModelMembersInjector.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new JycyDksqModel on each get(), in the form of the other model factories.
 */
public final class JycyDksqModelFactory implements Factory<JycyDksqModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called before get(), and a null one fails there.
   */
  public JycyDksqModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JycyDksqModel get() {
    JycyDksqModel instance = new JycyDksqModel(repositoryManagerProvider.get());
    // The Gson goes to the helper named injectDataManager; both helper calls run after the
    // constructor, so the constructor cannot rely on what they set.
    JycyDksqModelMembersInjector.injectDataManager(instance, gsonProvider.get());
    JycyDksqModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static JycyDksqModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JycyDksqModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
