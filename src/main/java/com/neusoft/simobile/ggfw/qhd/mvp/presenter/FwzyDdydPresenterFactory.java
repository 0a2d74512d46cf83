/*
 * Builds a FwzyDdydPresenter from eight Dagger providers. The constructor receives the model and
 * view, and the six other values are then set one by one through FwzyDdydPresenterMembersInjector.
 * The factory keeps only the providers and resolves none of them until get() is called. Each get()
 * call therefore builds a new presenter and asks every provider once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.DdydModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link FwzyDdydPresenter} instances and injects their members.
 */
public final class FwzyDdydPresenterFactory implements Factory<FwzyDdydPresenter> {
  private final Provider<DdydModel> model;
  private final Provider<SwitchView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;
  /**
   * Supplies the list of DdydBean.ContentBean entries handed to the presenter. Whether each call
   * yields a new list or a shared one depends on how the provider is bound.
   */
  private final Provider<List<DdydBean.ContentBean>> ddydList;
  /**
   * Its value reaches the presenter through injectDdydModel, not through a method named for the
   * adapter.
   */
  private final Provider<DdydAdapter> ddydAdapter;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency yet.
   */
  public FwzyDdydPresenterFactory(Provider<DdydModel> model, Provider<SwitchView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager, Provider<List<DdydBean.ContentBean>> ddydList,
      Provider<DdydAdapter> ddydAdapter) {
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
   * Delegates to the static builder with the stored providers. A call with eight providers makes
   * eight Provider.get() calls and returns a new presenter.
   */
  @Override public FwzyDdydPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager, ddydList, ddydAdapter);
  }

  /**
   * Static entry point that only wraps the constructor; it takes the same eight providers in the
   * same order.
   */
  public static FwzyDdydPresenterFactory create(Provider<DdydModel> model,
      Provider<SwitchView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<List<DdydBean.ContentBean>> ddydList,
      Provider<DdydAdapter> ddydAdapter) {
    return new FwzyDdydPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, ddydList, ddydAdapter);
  }

  /**
   * Resolves the dependencies and assembles the presenter in a fixed order: construction first,
   * then the injector calls.
   */
  public static FwzyDdydPresenter createPresenter(Provider<DdydModel> model,
      Provider<SwitchView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<List<DdydBean.ContentBean>> ddydList,
      Provider<DdydAdapter> ddydAdapter) {
    // The model and view are resolved here as constructor arguments, left to right. The fields set
    // below are still unset while the constructor runs, so constructor code must not depend on
    // them.
    FwzyDdydPresenter instance = new FwzyDdydPresenter(model.get(), view.get());
    FwzyDdydPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    FwzyDdydPresenterMembersInjector.injectApplication(instance, application.get());
    FwzyDdydPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    FwzyDdydPresenterMembersInjector.injectAppManager(instance, appManager.get());
    FwzyDdydPresenterMembersInjector.injectDdydList(instance, ddydList.get());
    // The adapter provider's value goes to injectDdydModel; this pairing is what connects the
    // adapter to the presenter.
    FwzyDdydPresenterMembersInjector.injectDdydModel(instance, ddydAdapter.get());
    return instance;
  }
}
