/*
 * Supplies RegisterMobileModel objects through Dagger's Factory interface: the repository manager
 * is the constructor argument, then the Gson is stored in errorHandler and the Application in
 * application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RegisterMobileModel and sets its Gson and Application. No instance is kept here.
 */
public final class RegisterMobileModelFactory implements Factory<RegisterMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; none is called until get(), so a null one fails there.
   */
  public RegisterMobileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterMobileModel get() {
    RegisterMobileModel instance = new RegisterMobileModel(repositoryManagerProvider.get());
    // errorHandler receives the Gson from gsonProvider; like application, it is set after
    // construction, so the constructor cannot rely on it.
    instance.errorHandler = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static RegisterMobileModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterMobileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
