/*
 * Builds an SbkSLUpHkbimagPresenter from six Dagger providers. BlankModel and ShellView feed the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through SbkSLUpHkbimagPresenterMembersInjector. The factory holds the providers unresolved, and
 * each get() call yields a new presenter and resolves all six providers once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.BlankModel;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SbkSLUpHkbimagPresenter} instances and injects their members.
 */
public final class SbkSLUpHkbimagPresenterFactory implements Factory<SbkSLUpHkbimagPresenter> {
  private final Provider<BlankModel> model;
  private final Provider<ShellView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  /**
   * Saves the six providers as they are; none is called until get().
   */
  public SbkSLUpHkbimagPresenterFactory(Provider<BlankModel> model, Provider<ShellView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Hands the stored providers to createPresenter, which yields a fresh instance on every call.
   */
  @Override public SbkSLUpHkbimagPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static wrapper over the constructor that takes the same six providers in the same order.
   */
  public static SbkSLUpHkbimagPresenterFactory create(Provider<BlankModel> model, Provider<ShellView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new SbkSLUpHkbimagPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Assembles the presenter by constructing it first and injecting the four shared collaborators
   * after, always in this order.
   */
  public static SbkSLUpHkbimagPresenter createPresenter(Provider<BlankModel> model, Provider<ShellView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    // The model and view are resolved left to right as constructor arguments. The four fields
    // injected below are unset while the constructor runs.
    SbkSLUpHkbimagPresenter instance = new SbkSLUpHkbimagPresenter(model.get(), view.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectApplication(instance, application.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
