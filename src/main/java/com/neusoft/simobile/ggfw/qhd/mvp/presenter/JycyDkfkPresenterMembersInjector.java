/*
 * Static setters that assign six dependencies directly into a JycyDkfkPresenter's package-visible
 * fields. JycyDkfkPresenterFactory calls every one of them after it constructs the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDkfkPresenterMembersInjector {
  /**
   * The value is written to the field named adapter, not to one named dataSource.
   */
  public static void injectDataSource(JycyDkfkPresenter instance, JycyDkfkAdapter dataSource) {
    instance.adapter = dataSource;
  }

  public static void injectAppManager(JycyDkfkPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycyDkfkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JycyDkfkPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JycyDkfkPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The list reference itself is stored in items without being copied, so any change made through
   * either reference is seen through the other.
   */
  public static void injectContentList(JycyDkfkPresenter instance,
      List<JycyDkfkBean.ContentBean> contentList) {
    instance.items = contentList;
  }
}
