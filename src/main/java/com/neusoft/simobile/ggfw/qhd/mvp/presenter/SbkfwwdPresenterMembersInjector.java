/*
 * Static setters that write an SbkfwwdPresenter's injected fields; SbkfwwdPresenterFactory calls
 * them after construction. Each is a single assignment into a field this package can reach, with
 * no check and no return value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkfwwdPresenterMembersInjector {
  public static void injectAdapter(SbkfwwdPresenter instance, SbkwdAdapter adapter) {
    // A null adapter is stored as given and replaces any earlier one.
    instance.adapter = adapter;
  }

  public static void injectAppManager(SbkfwwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SbkfwwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SbkfwwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SbkfwwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataList(SbkfwwdPresenter instance, List<SbkwdBean> dataList) {
    // Stores the list in beans by reference, so the caller and the presenter share one list
    // object.
    instance.beans = dataList;
  }
}
