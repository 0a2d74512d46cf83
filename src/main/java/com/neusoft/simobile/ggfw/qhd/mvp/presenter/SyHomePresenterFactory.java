/*
 * Builds a SyHomePresenter from six Dagger providers. SyModel and SyView go to the constructor,
 * and the error handler, application, image loader and app manager are then set through
 * SyHomePresenterMembersInjector. Providers are resolved only inside createPresenter, and each
 * get() call makes a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SyModel;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SyHomePresenter} instances and injects their members.
 */
public final class SyHomePresenterFactory implements Factory<SyHomePresenter> {
  private final Provider<SyModel> model;
  private final Provider<SyView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  /**
   * Keeps the six providers unresolved until a presenter is requested.
   */
  public SyHomePresenterFactory(Provider<SyModel> model, Provider<SyView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Passes the stored providers on. One call performs six Provider.get() calls and returns a fresh
   * SyHomePresenter.
   */
  @Override public SyHomePresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static convenience method that only calls the constructor with the same arguments.
   */
  public static SyHomePresenterFactory create(Provider<SyModel> model,
      Provider<SyView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new SyHomePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Constructs the presenter with the model and view, then injects the four shared collaborators
   * in a fixed order before returning it.
   */
  public static SyHomePresenter createPresenter(Provider<SyModel> model, Provider<SyView> view, Provider<RxErrorHandler> errorHandler,
                                                Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    // The constructor runs before injection, so the m-prefixed fields set below hold their
    // defaults during construction.
    SyHomePresenter syHomePresenter = new SyHomePresenter(model.get(), view.get());
    SyHomePresenterMembersInjector.injectErrorHandler(syHomePresenter, errorHandler.get());
    SyHomePresenterMembersInjector.injectApplication(syHomePresenter, application.get());
    SyHomePresenterMembersInjector.injectImageLoader(syHomePresenter, imageLoader.get());
    SyHomePresenterMembersInjector.injectAppManager(syHomePresenter, appManager.get());
    return syHomePresenter;
  }
}
