/*
 * Static setters that assign a BxxxcxPresenter's injected fields one by one;
 * BxxxcxPresenterFactory calls them after the constructor returns. Each writes its field directly,
 * so the fields must stay non-private and keep these names.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BxxxcxPresenterMembersInjector {
  public static void injectAdapter(BxxxcxPresenter instance, AgencyRecordAdapter adapter) {
    // Writes bxAdapter, not a field named adapter. A null argument is stored as given.
    instance.bxAdapter = adapter;
  }

  public static void injectAppManager(BxxxcxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BxxxcxPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BxxxcxPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BxxxcxPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(BxxxcxPresenter instance, List<BXXXCXBean> dataList) {
    // Keeps the caller's list object in bxList, so items added to it later are visible to the
    // presenter.
    instance.bxList = dataList;
  }
}
