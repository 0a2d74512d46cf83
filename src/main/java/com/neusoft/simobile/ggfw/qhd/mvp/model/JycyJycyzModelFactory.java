/*
 * Supplies JycyJycyzModel objects. It constructs each one with a repository manager, then assigns
 * the Gson and Application values through JycyJycyzModelMembersInjector. The factory keeps
 * references to the three providers rather than to their values, so every get() asks the providers
 * again and returns a freshly built model. create() is a static shortcut to the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JycyJycyzModelFactory implements Factory<JycyJycyzModel> {
  /**
   * Held rather than resolved, so the repository manager is fetched per model and not once per
   * factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JycyJycyzModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JycyJycyzModel get() {
    // Builds a new JycyJycyzModel on every call instead of reusing an earlier one.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JycyJycyzModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Provider.get() results are taken in argument order: repository manager, then Gson, then
    // Application.
    JycyJycyzModel instance = new JycyJycyzModel(repositoryManagerProvider.get());
    // The Gson value goes into the mapper field, not a field named gson, despite the provider name.
    JycyJycyzModelMembersInjector.injectDataManager(instance, mGsonProvider.get());
    // The Application is assigned only after the mapper field has been set.
    JycyJycyzModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JycyJycyzModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Just wraps the providers; no model is built yet.
    return new JycyJycyzModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
