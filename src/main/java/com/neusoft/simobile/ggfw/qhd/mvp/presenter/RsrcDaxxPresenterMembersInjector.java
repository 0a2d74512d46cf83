/*
 * Fills a RsrcDaxxPresenter's injected state from outside: a DaxxListAdapter, a list of
 * RsrcDaxxBean.ContentBean and four framework objects. Each setter does exactly one assignment and
 * returns nothing. None reads another field, so they can run in any order.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes RsrcDaxxPresenter fields in place. Renaming or hiding adapter, appManager, application,
 * errorHandler, imageLoader or contentList breaks these setters. Nulls are stored unchanged.
 */
public final class RsrcDaxxPresenterMembersInjector {
  public static void injectAdapter(RsrcDaxxPresenter instance, DaxxListAdapter adapter) {
    // Replaces whatever adapter the presenter held before.
    instance.adapter = adapter;
  }

  public static void injectAppManager(RsrcDaxxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RsrcDaxxPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(RsrcDaxxPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RsrcDaxxPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(RsrcDaxxPresenter instance, List<RsrcDaxxBean.ContentBean> dataList) {
    // The list object is shared with the caller rather than copied, so later edits by either side
    // reach the other.
    instance.contentList = dataList;
  }
}
