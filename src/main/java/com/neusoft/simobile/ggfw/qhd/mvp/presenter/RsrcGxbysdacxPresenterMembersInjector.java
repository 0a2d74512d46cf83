/*
 * Static setters that write a RsrcGxbysdacxPresenter's injected fields;
 * RsrcGxbysdacxPresenterFactory calls them in turn right after construction. Each is a single
 * assignment with no check, so a null argument leaves the field null and a repeat call overwrites
 * it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcGxbysdacxPresenterMembersInjector {
  public static void injectAdapter(RsrcGxbysdacxPresenter instance, GxbysdaqxcxListAdapter adapter) {
    // Fills the adapter field. The field must remain accessible from this package.
    instance.adapter = adapter;
  }

  public static void injectAppManager(RsrcGxbysdacxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RsrcGxbysdacxPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(RsrcGxbysdacxPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RsrcGxbysdacxPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(RsrcGxbysdacxPresenter instance,
      List<RsrcGxbysdaqxcxBean.ResultArrayBean> dataList) {
    // Keeps the caller's list by reference in resultList.
    instance.resultList = dataList;
  }
}
