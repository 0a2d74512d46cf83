/*
 * Writes injected values into JycyJyjlPresenter's fields through static setters called by
 * JycyJyjlPresenter_MembersInjector's factory counterpart after construction. The interface method
 * injectMembers throws instead.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyjlcxAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJyjlPresenter_MembersInjector implements MembersInjector<JycyJyjlPresenter> {
  // Members are set through the static inject methods only.
  @Override
  public void injectMembers(JycyJyjlPresenter instance) {
    // Reaching this object through the MembersInjector interface always ends in
    // UnsupportedOperationException, with no field set.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(JycyJyjlPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JycyJyjlPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JycyJyjlPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JycyJyjlPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDataSource(JycyJyjlPresenter instance,
      JyjlcxAdapter dataSource) {
    // The dataSource argument lands in the field named adapter.
    instance.adapter = dataSource;
  }

  public static void injectList(JycyJyjlPresenter instance,
      List<JyjlcxBean.ContentBean> list) {
    // Plain reference assignment: the presenter's items field and the provider's result are the
    // same list object.
    instance.items = list;
  }
}
