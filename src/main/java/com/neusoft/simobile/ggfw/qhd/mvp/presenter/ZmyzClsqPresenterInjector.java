/*
 * Static setters that assign injected values straight into ZmyzClsqPresenter's fields, one field
 * per method and without checks. ZmyzClsqPresenterFactory.newInstance calls all eight after
 * building the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZmyzClsqPresenterInjector {
  /**
   * Despite the method's name, the adapter goes into applyAdapter.
   */
  public static void injectRepository(ZmyzClsqPresenter instance, ZmyzApplyAdapter repository) {
    instance.applyAdapter = repository;
  }

  /**
   * The parameter is an adapter, stored in proofAdapter. No RecyclerView is touched here.
   */
  public static void injectRecyclerView(ZmyzClsqPresenter instance,
      RecyclerView.Adapter recyclerView) {
    instance.proofAdapter = recyclerView;
  }

  public static void injectAppManager(ZmyzClsqPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ZmyzClsqPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ZmyzClsqPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list appear in applyItems.
   */
  public static void injectApplyItems(ZmyzClsqPresenter instance,
      List<ZmyzApplyItemsBean> applyItems) {
    instance.applyItems = applyItems;
  }

  public static void injectImageLoader(ZmyzClsqPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Works like injectApplyItems, but for proofItems. A null list is stored as given.
   */
  public static void injectProofList(ZmyzClsqPresenter instance,
      List<ZmyzGetProofBean> proofItems) {
    instance.proofItems = proofItems;
  }
}
