/*
 * Writes injected values straight into CcjmPayInfoPresenter's fields through static setters, which
 * the presenter factory calls after construction. The interface method injectMembers throws
 * instead of injecting.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CcjmPayInfoPresenter_MembersInjector
    implements MembersInjector<CcjmPayInfoPresenter> {
  // Members are set through the static inject methods only.
  @Override public void injectMembers(CcjmPayInfoPresenter instance) {
    // Any caller that reaches this object as a MembersInjector fails here with
    // UnsupportedOperationException, and the instance is left unchanged.
    throw new UnsupportedOperationException();
  }

  public static void injectJfList(CcjmPayInfoPresenter instance,
      List<JfListBean> jfList) {
    instance.jfList = jfList;
  }

  /**
   * The parameter is called dataSource but the target field is jfAdapter. Both hold the same
   * JfListAdapter reference; the assignment makes no copy.
   */
  public static void injectDataSource(CcjmPayInfoPresenter instance,
      JfListAdapter dataSource) {
    instance.jfAdapter = dataSource;
  }


  public static void injectErrorHandler(CcjmPayInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CcjmPayInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CcjmPayInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CcjmPayInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
