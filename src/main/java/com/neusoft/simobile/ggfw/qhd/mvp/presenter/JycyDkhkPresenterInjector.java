/*
 * Static setters that write injected values straight into JycyDkhkPresenter's fields, one field
 * per method, with no checks or copying. JycyDkhkPresenterFactory.newInstance calls all six right
 * after constructing the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDkhkPresenterInjector {
  /**
   * Stores the adapter in the presenter's adapter field, not in a field named repository.
   */
  public static void injectRepository(JycyDkhkPresenter instance, JycyDkhkAdapter repository) {
    instance.adapter = repository;
  }

  public static void injectAppManager(JycyDkhkPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycyDkhkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JycyDkhkPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(JycyDkhkPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns the list reference as given, so later changes to that list show in the presenter's
   * items. A null list is stored unchanged.
   */
  public static void injectContentList(JycyDkhkPresenter instance,
      List<JycyDkhkBean.ContentBean> contentList) {
    instance.items = contentList;
  }
}
