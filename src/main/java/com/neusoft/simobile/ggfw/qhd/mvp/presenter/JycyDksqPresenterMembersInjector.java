/*
 * Static setters that fill a JycyDksqPresenter's adapter, its list and its framework fields after
 * the presenter exists. Each is a plain assignment into a field reachable from this package, with
 * no checks and no return value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDksqPresenterMembersInjector {
  public static void injectAdapter(JycyDksqPresenter instance, CyDksqAdapter adapter) {
    // Overwrites any adapter already set. A null argument passes straight through.
    instance.adapter = adapter;
  }

  public static void injectAppManager(JycyDksqPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycyDksqPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(JycyDksqPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(JycyDksqPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(JycyDksqPresenter instance, List<CyDksqBean.ContentBean> dataList) {
    // Stores the given list of CyDksqBean.ContentBean in items by reference; no copy is made.
    instance.items = dataList;
  }
}
