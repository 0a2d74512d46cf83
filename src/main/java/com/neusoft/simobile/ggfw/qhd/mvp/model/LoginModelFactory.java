/*
 * Supplies LoginModel objects through Dagger's Factory interface by constructing each with the
 * repository manager and then assigning the Gson to mapper and the Application to application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginModel and sets its Gson and Application. No instance is kept here.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; a null provider fails only when get() dereferences it.
   */
  public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // The repository manager is fetched first because the constructor needs it; the other two
    // values can only be set once the object exists.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
