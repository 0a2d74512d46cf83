/*
 * Supplies ZhmmSbkModel objects through Dagger's Factory interface: the repository manager goes
 * into the constructor, then the Gson and the Application are written into the gson and
 * application fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ZhmmSbkModel and sets its Gson and Application. No instance is kept here.
 */
public final class ZhmmSbkModelFactory implements Factory<ZhmmSbkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; a null provider fails only when get() dereferences it.
   */
  public ZhmmSbkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZhmmSbkModel get() {
    ZhmmSbkModel instance = new ZhmmSbkModel(repositoryManagerProvider.get());
    // Runs after the constructor returns, so ZhmmSbkModel's constructor cannot count on gson or
    // application being set.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static twin of the constructor; no model is built until get().
   */
  public static ZhmmSbkModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ZhmmSbkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
