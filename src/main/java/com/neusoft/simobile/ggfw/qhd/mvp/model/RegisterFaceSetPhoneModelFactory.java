/*
 * Supplies RegisterFaceSetPhoneModel objects through Dagger's Factory interface, constructing each
 * with the repository manager and then writing the Gson into mapper and the Application into
 * application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RegisterFaceSetPhoneModel and sets its Gson and Application. No instance is kept here.
 */
public final class RegisterFaceSetPhoneModelFactory implements Factory<RegisterFaceSetPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchecked; a null provider surfaces as a NullPointerException inside
   * get(), not at construction.
   */
  public RegisterFaceSetPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterFaceSetPhoneModel get() {
    // The repository manager is fetched first because the constructor takes it; the two field
    // writes below need the object to exist.
    RegisterFaceSetPhoneModel instance = new RegisterFaceSetPhoneModel(repositoryManagerProvider.get());
    // Set after the constructor returns, so RegisterFaceSetPhoneModel's constructor cannot rely on
    // mapper or application.
    instance.mapper = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static RegisterFaceSetPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterFaceSetPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
