/*
 * Writes injected collaborators into a MainPresenter's fields, one static method per field.
 * Several methods store under a different field name than their own name suggests: homeItemAdapter
 * goes to homeAdapter, the header adapter goes to bannerAdapter, and itemList goes to items.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link MainPresenter}.
 */
public final class MainPresenterMembersInjector {

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectHomeList(MainPresenter instance, List<HomeViewBean> homeList) {
    instance.homeList = homeList;
  }

  /**
   * Stores the adapter in homeAdapter, so code reading the presenter must use that field name.
   */
  public static void injectHomeItemAdapter(MainPresenter instance, HomeViewAdapter homeItemAdapter) {
    instance.homeAdapter = homeItemAdapter;
  }

  /**
   * Despite its name, this method fills bannerAdapter with the HotItemAdapter passed in.
   */
  public static void injectHomeHeaderAdapter(MainPresenter instance, HotItemAdapter bannerAdapter){
    instance.bannerAdapter=bannerAdapter;
  }

  /**
   * Stores the item list as the items field. The list reference is assigned as is, not copied.
   */
  public static void injectItemList(MainPresenter instance, List<HomeViewBean.ItemsBean> itemList) {
    instance.items = itemList;
  }
}
