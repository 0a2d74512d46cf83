package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.DdydModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import e.c.b;

import g.a.a;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link FwzyDdydPresenter} instances and injects their members.
 */
public final class FwzyDdydPresenterFactory implements b<FwzyDdydPresenter> {
  /**
   * Sources are only read in createPresenter, once per presenter built.
   */
  private final a<DdydModel> model;
  private final a<SwitchView> view;
  private final a<RxErrorHandler> errorHandler;
  private final a<Application> application;
  private final a<ImageLoader> imageLoader;
  private final a<AppManager> appManager;
  private final a<List<DdydBean.ContentBean>> ddydList;
  private final a<DdydAdapter> ddydAdapter;

  /**
   * Only stores the eight sources. Nothing is fetched until get() is called.
   */
  public FwzyDdydPresenterFactory(a<DdydModel> model, a<SwitchView> view,
      a<RxErrorHandler> errorHandler, a<Application> application, a<ImageLoader> imageLoader,
      a<AppManager> appManager, a<List<DdydBean.ContentBean>> ddydList,
      a<DdydAdapter> ddydAdapter) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.ddydList = ddydList;
    this.ddydAdapter = ddydAdapter;
  }

  /**
   * Creates a new FwzyDdydPresenter on each call and calls get() on all eight sources again.
   */
  @Override public FwzyDdydPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager, ddydList, ddydAdapter);
  }

  public static FwzyDdydPresenterFactory create(a<DdydModel> model,
      a<SwitchView> view, a<RxErrorHandler> errorHandler, a<Application> application,
      a<ImageLoader> imageLoader, a<AppManager> appManager, a<List<DdydBean.ContentBean>> ddydList,
      a<DdydAdapter> ddydAdapter) {
    return new FwzyDdydPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, ddydList, ddydAdapter);
  }

  /**
   * Model and view go to the constructor. The remaining six values are set afterwards, so the
   * FwzyDdydPresenter constructor must not rely on them.
   */
  public static FwzyDdydPresenter createPresenter(a<DdydModel> model,
      a<SwitchView> view, a<RxErrorHandler> errorHandler, a<Application> application,
      a<ImageLoader> imageLoader, a<AppManager> appManager, a<List<DdydBean.ContentBean>> ddydList,
      a<DdydAdapter> ddydAdapter) {
    FwzyDdydPresenter instance = new FwzyDdydPresenter(model.get(), view.get());
    FwzyDdydPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    FwzyDdydPresenter_MembersInjector.injectApplication(instance, application.get());
    FwzyDdydPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    FwzyDdydPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    FwzyDdydPresenter_MembersInjector.injectDdydList(instance, ddydList.get());
    // The DdydAdapter from ddydAdapter is what injectDdydModel receives.
    FwzyDdydPresenter_MembersInjector.injectDdydModel(instance, ddydAdapter.get());
    return instance;
  }
}
