/*
 * Builds a MoreMessagePresenter from twelve Dagger providers. The AccountPushModel and
 * SwitchPanelView go to the constructor. Ten further values, made of three adapters and three
 * lists plus the four shared collaborators, are then set through
 * MoreMessagePresenterMembersInjector. Providers are resolved only inside createPresenter, and
 * each get() call makes a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.AccountPushModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.superrecycleview.superlibrary.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MoreMessagePresenter} instances and injects their members.
 */
public final class MoreMessagePresenterFactory implements Factory<MoreMessagePresenter> {
  private final Provider<AccountPushModel> model;
  private final Provider<SwitchPanelView> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;
  /**
   * Both recordAdapter and accountAdapter share the type Provider<d_2>, so only their position in
   * the parameter list tells them apart. Swapping the arguments would still compile.
   */
  private final Provider<d_2> recordAdapter;
  private final Provider<d_2> accountAdapter;
  /**
   * Provides the PushRecordBean.ContentBean list passed to injectPushRecords.
   */
  private final Provider<List<PushRecordBean.ContentBean>> pushRecordList;
  /**
   * Provides the AccountBean list passed to injectAccounts.
   */
  private final Provider<List<AccountBean>> accountList;
  /**
   * Provides the TzNewAdapter passed to injectMessageModel.
   */
  private final Provider<TzNewAdapter> messageAdapter;
  /**
   * Provides the GetTzNewBean.ContentBean list passed to injectTzNews.
   */
  private final Provider<List<GetTzNewBean.ContentBean>> messageList;

  /**
   * Stores the twelve providers without resolving them. The argument order here, in create() and
   * in createPresenter() must match, because the two d_2 providers cannot be told apart by type.
   */
  public MoreMessagePresenterFactory(Provider<AccountPushModel> model,
      Provider<SwitchPanelView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<d_2> recordAdapter,
      Provider<d_2> accountAdapter, Provider<List<PushRecordBean.ContentBean>> pushRecordList,
                                    Provider<List<AccountBean>> accountList,
      Provider<TzNewAdapter> messageAdapter, Provider<List<GetTzNewBean.ContentBean>> messageList) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.recordAdapter = recordAdapter;
    this.accountAdapter = accountAdapter;
    this.pushRecordList = pushRecordList;
    this.accountList = accountList;
    this.messageAdapter = messageAdapter;
    this.messageList = messageList;
  }

  /**
   * Forwards every stored provider in declaration order. A single call performs twelve
   * Provider.get() calls.
   */
  @Override public MoreMessagePresenter get() {
    return createPresenter(model, view, errorHandler, application, imageLoader, appManager, recordAdapter, accountAdapter, pushRecordList, accountList, messageAdapter, messageList);
  }

  /**
   * Static shortcut for the constructor, with the same twelve parameters in the same order.
   */
  public static MoreMessagePresenterFactory create(Provider<AccountPushModel> model,
      Provider<SwitchPanelView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<d_2> recordAdapter,
      Provider<d_2> accountAdapter, Provider<List<PushRecordBean.ContentBean>> pushRecordList,
                                               Provider<List<AccountBean>> accountList,
      Provider<TzNewAdapter> messageAdapter, Provider<List<GetTzNewBean.ContentBean>> messageList) {
    return new MoreMessagePresenterFactory(model, view, errorHandler, application, imageLoader, appManager, recordAdapter, accountAdapter, pushRecordList, accountList, messageAdapter, messageList);
  }

  /**
   * Creates the presenter from the model and view, then injects the other ten values in a fixed
   * sequence.
   */
  public static MoreMessagePresenter createPresenter(Provider<AccountPushModel> model,
      Provider<SwitchPanelView> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<d_2> recordAdapter,
      Provider<d_2> accountAdapter, Provider<List<PushRecordBean.ContentBean>> pushRecordList,
                                                 Provider<List<AccountBean>> accountList,
      Provider<TzNewAdapter> messageAdapter, Provider<List<GetTzNewBean.ContentBean>> messageList) {
    // The constructor runs before any injector call, so the fields set below are still unset
    // inside it.
    MoreMessagePresenter instance = new MoreMessagePresenter(model.get(), view.get());
    MoreMessagePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    MoreMessagePresenterMembersInjector.injectApplication(instance, application.get());
    MoreMessagePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    MoreMessagePresenterMembersInjector.injectAppManager(instance, appManager.get());
    // The value of recordAdapter goes to injectRecordModel.
    MoreMessagePresenterMembersInjector.injectRecordModel(instance, recordAdapter.get());
    // The value of accountAdapter goes to injectMessageListModel. Exchanging it with the line
    // above would wire the two d_2 values the other way round, and the compiler would not object.
    MoreMessagePresenterMembersInjector.injectMessageListModel(instance, accountAdapter.get());
    MoreMessagePresenterMembersInjector.injectPushRecords(instance, pushRecordList.get());
    MoreMessagePresenterMembersInjector.injectAccounts(instance, accountList.get());
    // The TzNewAdapter is handed to injectMessageModel.
    MoreMessagePresenterMembersInjector.injectMessageModel(instance, messageAdapter.get());
    // The final injection, the GetTzNewBean.ContentBean list, goes in before the presenter is
    // returned.
    MoreMessagePresenterMembersInjector.injectTzNews(instance, messageList.get());
    return instance;
  }
}
