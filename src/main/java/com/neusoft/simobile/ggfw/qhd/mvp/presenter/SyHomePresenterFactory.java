package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SyModel;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SyHomePresenter} instances and injects their members.
 */
public final class SyHomePresenterFactory implements b<SyHomePresenter> {
  /**
   * Each source is read only in createPresenter, once per presenter built.
   */
  private final a<SyModel> model;
  private final a<SyView> view;
  private final a<RxErrorHandler> errorHandler;
  private final a<Application> application;
  private final a<ImageLoader> imageLoader;
  private final a<AppManager> appManager;

  public SyHomePresenterFactory(a<SyModel> model, a<SyView> view,
      a<RxErrorHandler> errorHandler, a<Application> application, a<ImageLoader> imageLoader,
      a<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns a new SyHomePresenter each time, with every dependency fetched again.
   */
  @Override public SyHomePresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }

  public static SyHomePresenterFactory create(a<SyModel> model,
      a<SyView> view, a<RxErrorHandler> errorHandler, a<Application> application,
      a<ImageLoader> imageLoader, a<AppManager> appManager) {
    return new SyHomePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view are passed to the constructor. The other four values are set afterwards, so the
   * SyHomePresenter constructor cannot use them.
   */
  public static SyHomePresenter createPresenter(a<SyModel> model, a<SyView> view, a<RxErrorHandler> errorHandler,
                                                a<Application> application, a<ImageLoader> imageLoader, a<AppManager> appManager) {
    SyHomePresenter syHomePresenter = new SyHomePresenter(model.get(), view.get());
    // The injector writes the m-prefixed fields of SyHomePresenter (mErrorHandler, mApplication,
    // mImageLoader, mAppManager).
    SyHomePresenterMembersInjector.injectErrorHandler(syHomePresenter, errorHandler.get());
    SyHomePresenterMembersInjector.injectApplication(syHomePresenter, application.get());
    SyHomePresenterMembersInjector.injectImageLoader(syHomePresenter, imageLoader.get());
    SyHomePresenterMembersInjector.injectAppManager(syHomePresenter, appManager.get());
    return syHomePresenter;
  }
}
