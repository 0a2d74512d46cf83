/*
 * Supplies SyHomeModel objects through Dagger's Factory interface; the providers are named with an
 * m prefix here, but the flow matches the other factories: constructor takes the repository
 * manager, then gson and application are assigned.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyHomeModel on each get() from the repository manager, then sets its gson and application.
 */
public final class SyHomeModelFactory implements Factory<SyHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers unchecked; a null one fails only when get() calls it.
   */
  public SyHomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SyHomeModel get() {
    SyHomeModel instance = new SyHomeModel(repositoryManagerProvider.get());
    // Written after the constructor returns, so SyHomeModel's constructor cannot rely on gson or
    // application.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static SyHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SyHomeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
