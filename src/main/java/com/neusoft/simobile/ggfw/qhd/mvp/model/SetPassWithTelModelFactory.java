/*
 * Produces SetPassWithTelModel instances. A repository manager from its provider is passed to the
 * constructor, and then a Gson and an Application are stored on the object through
 * SetPassWithTelModelMembersInjector. The three providers are fixed at construction and asked
 * again on each get(), which returns a new model every time.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPassWithTelModelFactory implements Factory<SetPassWithTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPassWithTelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetPassWithTelModel get() {
    // No instance is cached, so each call constructs another model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetPassWithTelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before errorHandler and application are assigned by the two calls that
    // follow.
    SetPassWithTelModel instance = new SetPassWithTelModel(repositoryManagerProvider.get());
    // SetPassWithTelModelMembersInjector writes this Gson into the errorHandler field.
    SetPassWithTelModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    SetPassWithTelModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetPassWithTelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers; none is called until a model is requested.
    return new SetPassWithTelModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
