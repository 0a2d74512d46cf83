/*
 * Static setters that write dependencies straight into FwzyDdydPresenter's fields, which must
 * therefore be visible within this package rather than private. Each method only assigns its
 * argument, with no null check, copy or validation, and a second call simply replaces the earlier
 * value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FwzyDdydPresenterMembersInjector {
  /**
   * The DdydAdapter argument is stored in the presenter's adapter field.
   */
  public static void injectDdydModel(FwzyDdydPresenter instance, DdydAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectAppManager(FwzyDdydPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(FwzyDdydPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectErrorHandler(
      FwzyDdydPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(FwzyDdydPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * The caller's list reference is stored as is, so the presenter and whoever supplied the list
   * see the same contents.
   */
  public static void injectDdydList(
      FwzyDdydPresenter instance, List<DdydBean.ContentBean> ddydList) {
    instance.ddydList = ddydList;
  }
}
