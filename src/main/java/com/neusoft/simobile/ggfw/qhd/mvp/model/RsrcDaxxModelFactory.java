/*
 * Supplies RsrcDaxxModel objects through Dagger's Factory interface: get() constructs the model
 * with the repository manager, then passes the Gson and the Application to static helpers on
 * RsrcDaxxModelMembersInjector.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RsrcDaxxModel on each get(), in the form of the other model factories.
 */
public final class RsrcDaxxModelFactory implements Factory<RsrcDaxxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called before get(), and a null one fails there.
   */
  public RsrcDaxxModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RsrcDaxxModel get() {
    RsrcDaxxModel instance = new RsrcDaxxModel(repositoryManagerProvider.get());
    // The Gson goes to the helper named injectDataManager; both helper calls run after the
    // constructor, so the constructor cannot rely on what they set.
    RsrcDaxxModelMembersInjector.injectDataManager(instance, gsonProvider.get());
    RsrcDaxxModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor; it builds no model.
   */
  public static RsrcDaxxModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RsrcDaxxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
