/*
 * Supplies RegisterSetPwdModel objects through Dagger's Factory interface: the repository manager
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
 * Each get() builds a new RegisterSetPwdModel and sets its Gson and Application. No instance is kept here.
 */
public final class RegisterSetPwdModelFactory implements Factory<RegisterSetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; none is called until get(), so a null one fails there.
   */
  public RegisterSetPwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterSetPwdModel get() {
    RegisterSetPwdModel instance = new RegisterSetPwdModel(repositoryManagerProvider.get());
    // errorHandler receives the Gson from gsonProvider; like application, it is set after
    // construction, so RegisterSetPwdModel's constructor cannot rely on it.
    instance.errorHandler = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static RegisterSetPwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterSetPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
