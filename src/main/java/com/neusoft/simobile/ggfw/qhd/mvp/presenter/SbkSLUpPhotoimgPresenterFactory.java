/*
 * Builds an SbkSLUpPhotoimgPresenter from six Dagger providers. ShellModel and ActivityView2 go to
 * the constructor, and four shared collaborators are then set through
 * SbkSLUpPhotoimgPresenterMembersInjector. The providers stay unresolved until get(), which
 * creates a new presenter on every call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;
import com.neusoft.simobile.ggfw.qhd.contract.ShellModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SbkSLUpPhotoimgPresenter} instances and injects their members.
 */
public final class SbkSLUpPhotoimgPresenterFactory implements Factory<SbkSLUpPhotoimgPresenter> {
  private final Provider<ShellModel> model;
  private final Provider<ActivityView2> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  /**
   * Only stores the six providers; no dependency is created while the factory is built.
   */
  public SbkSLUpPhotoimgPresenterFactory(Provider<ShellModel> model, Provider<ActivityView2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Delegates to the static builder. Each call resolves six providers and returns a new presenter.
   */
  @Override public SbkSLUpPhotoimgPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static factory method that forwards its six providers, in order, to the constructor.
   */
  public static SbkSLUpPhotoimgPresenterFactory create(Provider<ShellModel> model, Provider<ActivityView2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new SbkSLUpPhotoimgPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Builds the presenter in two steps, construction and then field injection, and returns it only
   * after all four fields are set.
   */
  public static SbkSLUpPhotoimgPresenter createPresenter(Provider<ShellModel> model, Provider<ActivityView2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    // Resolving the model and view here means the constructor cannot yet see the injected error
    // handler, application, image loader or app manager.
    SbkSLUpPhotoimgPresenter instance = new SbkSLUpPhotoimgPresenter(model.get(), view.get());
    SbkSLUpPhotoimgPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    SbkSLUpPhotoimgPresenterMembersInjector.injectApplication(instance, application.get());
    SbkSLUpPhotoimgPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    SbkSLUpPhotoimgPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
