/*
 * Field setters that FwzyYpmlPresenterFactory calls after constructing a FwzyYpmlPresenter. Each
 * one writes its argument directly into a package-visible field of the presenter, with no null
 * check, copy or validation. Calling a setter twice simply keeps the last value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FwzyYpmlPresenterMembersInjector {
  /**
   * Stores into ypmlAdapter, while injectZlmlAdapter stores into zlmlAdapter. The two parameter
   * types differ, so the adapters cannot be swapped by mistake at compile time.
   */
  public static void injectYpmlAdapter(FwzyYpmlPresenter instance, YpmlAdapter mAdapter) {
    instance.ypmlAdapter = mAdapter;
  }

  public static void injectAppManager(FwzyYpmlPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(FwzyYpmlPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectErrorHandler(
      FwzyYpmlPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(FwzyYpmlPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * The caller's list object itself becomes the presenter's ypmlList, so later changes made
   * through either reference are visible to both.
   */
  public static void injectYpmlList(
      FwzyYpmlPresenter instance, List<YpmlBean.ContentBean> ypmlList) {
    instance.ypmlList = ypmlList;
  }

  public static void injectZlmlAdapter(FwzyYpmlPresenter instance, ZlmlAdapter mAdapter) {
    instance.zlmlAdapter = mAdapter;
  }

  public static void injectZlmlList(
      FwzyYpmlPresenter instance, List<ZlmlBean.ContentBean> zlmlList) {
    instance.zlmlList = zlmlList;
  }
}
