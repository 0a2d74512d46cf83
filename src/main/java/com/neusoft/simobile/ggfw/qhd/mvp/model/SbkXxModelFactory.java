/*
 * Supplies SbkXxModel objects through Dagger's Factory interface: get() constructs the model with
 * the repository manager, then hands the Gson and the Application to static helpers on
 * SbkXxModelMembersInjector.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new SbkXxModel.
 */
public final class SbkXxModelFactory implements Factory<SbkXxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called before get(), and a null one fails there.
   */
  public SbkXxModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SbkXxModel get() {
    SbkXxModel instance = new SbkXxModel(repositoryManagerProvider.get());
    // The Gson goes to the helper named injectDataManager; both helper calls run after the
    // constructor, so the constructor cannot rely on what they set.
    SbkXxModelMembersInjector.injectDataManager(instance, gsonProvider.get());
    SbkXxModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static SbkXxModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SbkXxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
