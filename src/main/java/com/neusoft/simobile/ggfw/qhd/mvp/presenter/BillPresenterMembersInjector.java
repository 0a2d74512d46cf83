/*
 * Static setters that write straight into a BillPresenter's fields so a caller can fill them after
 * the object is built. Each field must stay reachable from this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillPresenterMembersInjector {
  public static void injectAdapter(BillPresenter instance, BillListAdapter adapter) {
    // Stores the adapter as given, with no null check. A second call replaces the earlier adapter.
    instance.billAdapter = adapter;
  }

  public static void injectAppManager(BillPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BillPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BillPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BillPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(BillPresenter instance, List<BillBean> dataList) {
    // Keeps the list reference itself, so later changes to that list show through bills.
    instance.bills = dataList;
  }
}
