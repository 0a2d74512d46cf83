/*
 * Static setters that write six values into a JycyJyknDxrdPresenter: the four framework services,
 * a JyknAdapter and a list of JyknBean.ContentBean rows. Each setter assigns its argument
 * directly, with no copy or null check.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJyknDxrdPresenterMembersInjector {
  /**
   * Despite the name injectModel, this stores a JyknAdapter in the adapter field.
   */
  public static void injectModel(JycyJyknDxrdPresenter instance,
      JyknAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppManager(JycyJyknDxrdPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycyJyknDxrdPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JycyJyknDxrdPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JycyJyknDxrdPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The list reference itself becomes items, so later changes made through either reference are
   * visible through both.
   */
  public static void injectJyknList(JycyJyknDxrdPresenter instance, List<JyknBean.ContentBean> jyknList) {
    instance.items = jyknList;
  }
}
