/*
 * Static setters that write dependencies straight into MoreMessagePresenter's fields: three bean
 * lists, three adapters, and the error handler, application, image loader and app manager. Each
 * method only assigns its argument. None of them reads or checks the presenter's existing state,
 * and a repeated call overwrites the earlier value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreMessagePresenterMembersInjector {
  /**
   * Stores the d_2 argument in accountAdapter. The same parameter type also arrives through
   * injectRecordModel, which puts it in pushAdapter, so only the method called decides which field
   * receives the object.
   */
  public static void injectMessageListModel(
      MoreMessagePresenter instance, d_2 accountAdapter) {
    instance.accountAdapter = accountAdapter;
  }

  public static void injectAccounts(
      MoreMessagePresenter instance, List<AccountBean> accounts) {
    instance.accounts = accounts;
  }

  public static void injectAppManager(MoreMessagePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(
      MoreMessagePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectErrorHandler(
      MoreMessagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * The list reference is kept as given, not copied, so the presenter sees later changes made to
   * that list elsewhere.
   */
  public static void injectTzNews(
      MoreMessagePresenter instance, List<GetTzNewBean.ContentBean> tzList) {
    instance.tzList = tzList;
  }

  public static void injectImageLoader(MoreMessagePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMessageModel(
      MoreMessagePresenter instance, TzNewAdapter tzAdapter) {
    instance.tzAdapter = tzAdapter;
  }

  /**
   * Writes pushAdapter. Passing the object meant for accountAdapter would still compile, because
   * both parameters share the d_2 type.
   */
  public static void injectRecordModel(
      MoreMessagePresenter instance, d_2 pushAdapter) {
    instance.pushAdapter = pushAdapter;
  }

  public static void injectPushRecords(
      MoreMessagePresenter instance, List<PushRecordBean.ContentBean> pushRecords) {
    instance.pushRecords = pushRecords;
  }
}
