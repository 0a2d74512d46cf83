/*
 * Builds a MainPresenter from ten Dagger providers. The HomeModel and HomeView go into the
 * constructor. The error handler, application, image loader, app manager, two lists and two
 * adapters are then set through MainPresenterMembersInjector. The providers are held unresolved
 * until get() runs, and each get() call produces a new presenter and resolves every provider once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.HomeModel;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MainPresenter} instances and injects their members.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<HomeModel> model;
  private final Provider<HomeView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;
  /**
   * Provides the List<HomeViewBean> stored as the presenter's homeList.
   */
  private final Provider<List<HomeViewBean>> homeList;
  /**
   * Its value ends up in the presenter's homeAdapter field, through injectHomeItemAdapter.
   */
  private final Provider<HomeViewAdapter> homeItemAdapter;
  /**
   * Although named homeHeaderAdapter, it is typed HotItemAdapter, and the injector stores it in
   * the presenter's bannerAdapter field.
   */
  private final Provider<HotItemAdapter> homeHeaderAdapter;
  /**
   * Provides the List<HomeViewBean.ItemsBean> that the injector stores in the presenter's items
   * field.
   */
  private final Provider<List<HomeViewBean.ItemsBean>> itemList;

  /**
   * Only keeps references to the ten providers. The constructor and create() take them in the same
   * order, and that order must stay aligned with the call in get().
   */
  public MainPresenterFactory(Provider<HomeModel> model, Provider<HomeView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager, Provider<List<HomeViewBean>> homeList, Provider<HomeViewAdapter> homeItemAdapter,
      Provider<HotItemAdapter> homeHeaderAdapter, Provider<List<HomeViewBean.ItemsBean>> itemList) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.homeList = homeList;
    this.homeItemAdapter = homeItemAdapter;
    this.homeHeaderAdapter = homeHeaderAdapter;
    this.itemList = itemList;
  }

  /**
   * Passes all ten stored providers to createPresenter. One call resolves ten providers and yields
   * a fresh MainPresenter.
   */
  @Override public MainPresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager, homeList, homeItemAdapter, homeHeaderAdapter, itemList);
  }

  /**
   * Static factory method that forwards its ten arguments unchanged to the constructor.
   */
  public static MainPresenterFactory create(Provider<HomeModel> model,
      Provider<HomeView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<List<HomeViewBean>> homeList, Provider<HomeViewAdapter> homeItemAdapter,
      Provider<HotItemAdapter> homeHeaderAdapter, Provider<List<HomeViewBean.ItemsBean>> itemList) {
    return new MainPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, homeList, homeItemAdapter, homeHeaderAdapter, itemList);
  }

  /**
   * Performs the actual wiring. It constructs the presenter with the model and view, then injects
   * the remaining eight values in the order they appear in the parameter list.
   */
  public static MainPresenter createPresenter(Provider<HomeModel> model,
      Provider<HomeView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<List<HomeViewBean>> homeList,
      Provider<HomeViewAdapter> homeItemAdapter, Provider<HotItemAdapter> homeHeaderAdapter, Provider<List<HomeViewBean.ItemsBean>> itemList) {
    // Both constructor arguments are resolved before any field injection. Fields set below hold
    // their defaults while the constructor runs.
    MainPresenter instance = new MainPresenter(model.get(), view.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    MainPresenterMembersInjector.injectApplication(instance, application.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManager.get());
    // Sets homeList before the two adapters are injected. No adapter method is called here, so
    // this order creates no link between them.
    MainPresenterMembersInjector.injectHomeList(instance, homeList.get());
    // Stores the value in the presenter's homeAdapter field.
    MainPresenterMembersInjector.injectHomeItemAdapter(instance, homeItemAdapter.get());
    // Stores the HotItemAdapter in the presenter's bannerAdapter field.
    MainPresenterMembersInjector.injectHomeHeaderAdapter(instance, homeHeaderAdapter.get());
    // The last assignment. It fills the presenter's items field, after which the instance is
    // returned fully wired.
    MainPresenterMembersInjector.injectItemList(instance, itemList.get());
    return instance;
  }
}
