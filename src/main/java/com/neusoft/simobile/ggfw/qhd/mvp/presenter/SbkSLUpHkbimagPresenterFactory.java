package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.BlankModel;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SbkSLUpHkbimagPresenter} instances and injects their members.
 */
public final class SbkSLUpHkbimagPresenterFactory implements b<SbkSLUpHkbimagPresenter> {
  /**
   * These sources are not read here. get() runs on them only inside createPresenter.
   */
  private final a<BlankModel> model;
  private final a<ShellView> view;
  private final a<RxErrorHandler> errorHandler;
  private final a<Application> application;
  private final a<ImageLoader> imageLoader;
  private final a<AppManager> appManager;

  public SbkSLUpHkbimagPresenterFactory(a<BlankModel> model, a<ShellView> view, a<RxErrorHandler> errorHandler, a<Application> application, a<ImageLoader> imageLoader, a<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Every call creates a new SbkSLUpHkbimagPresenter and calls get() on all six sources again.
   */
  @Override public SbkSLUpHkbimagPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }

  public static SbkSLUpHkbimagPresenterFactory create(a<BlankModel> model, a<ShellView> view, a<RxErrorHandler> errorHandler, a<Application> application, a<ImageLoader> imageLoader, a<AppManager> appManager) {
    return new SbkSLUpHkbimagPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static so it can be called without a factory. Model and view reach the constructor. The four
   * remaining fields are set only after it returns, so the constructor must not depend on them.
   */
  public static SbkSLUpHkbimagPresenter createPresenter(a<BlankModel> model, a<ShellView> view, a<RxErrorHandler> errorHandler, a<Application> application, a<ImageLoader> imageLoader, a<AppManager> appManager) {
    SbkSLUpHkbimagPresenter instance = new SbkSLUpHkbimagPresenter(model.get(), view.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectApplication(instance, application.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    SbkSLUpHkbimagPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
