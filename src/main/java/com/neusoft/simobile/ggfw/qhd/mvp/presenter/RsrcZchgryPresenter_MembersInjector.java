/*
 * Writes injected values into RsrcZchgryPresenter's fields through static setters, which the
 * presenter factory calls after construction. The interface method injectMembers throws instead of
 * injecting.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcZchgryPresenter_MembersInjector implements MembersInjector<RsrcZchgryPresenter> {
  // Members are set through the static inject methods only.
  @Override
  public void injectMembers(RsrcZchgryPresenter instance) {
    // A caller using this object as a MembersInjector gets UnsupportedOperationException, and the
    // instance is left unchanged.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(RsrcZchgryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RsrcZchgryPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RsrcZchgryPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RsrcZchgryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDataSource(RsrcZchgryPresenter instance,
      ZckscxlistAdapter dataSource) {
    // The ZckscxlistAdapter passed as dataSource is stored in the field named adapter.
    instance.adapter = dataSource;
  }

  public static void injectRepository(RsrcZchgryPresenter instance,
      ZchgryNameListAdapter repository) {
    // The parameter called repository is a ZchgryNameListAdapter and is stored in nameAdapter.
    instance.nameAdapter = repository;
  }

  public static void injectRsrcList(RsrcZchgryPresenter instance,
      List<RsrcZckscxlistBean> list) {
    // Plain reference assignment: zckscxList is the same list object the provider returned, so
    // changes to it are visible to every holder of that reference.
    instance.zckscxList = list;
  }

  public static void injectResultList(RsrcZchgryPresenter instance,
      List<RsrcZchgryNameBean.ResultArrayBean> list) {
    // The ResultArrayBean list is stored by reference in nameList, separate from zckscxList.
    instance.nameList = list;
  }
}
