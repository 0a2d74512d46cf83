/*
 * Static setters that JycySyjlPresenterFactory.newInstance calls to fill a JycySyjlPresenter after
 * construction: four framework services, the adapter and the row list. Each setter writes straight
 * into a field, so those fields must stay visible within this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycySyjlPresenterMembersInjector {
  /**
   * Named injectModel, yet it sets the adapter field to a SyjlAdapter.
   */
  public static void injectModel(JycySyjlPresenter instance, SyjlAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppManager(JycySyjlPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JycySyjlPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JycySyjlPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Here the field is rxErrorHandler, unlike the errorHandler field that several other
    // presenters use.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JycySyjlPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSyjlList(JycySyjlPresenter instance, List<SyjlBean.ContentBean> syjlList) {
    instance.items = syjlList;
  }
}
