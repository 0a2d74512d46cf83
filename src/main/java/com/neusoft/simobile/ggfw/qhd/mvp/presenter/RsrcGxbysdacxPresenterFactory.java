package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.TaskModel;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;

import e.c.b;

import g.a.a;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RsrcGxbysdacxPresenter from a TaskModel, a ProgressView, the four shared fields, a
 * GxbysdaqxcxListAdapter stored as serviceProvider, and a ResultArrayBean list. In every parameter
 * list here the adapter comes before the list, the opposite of BxxxcxPresenterFactory.
 */
public final class RsrcGxbysdacxPresenterFactory implements b<RsrcGxbysdacxPresenter> {
  private final a<TaskModel> modelProvider;

  private final a<ProgressView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  private final a<GxbysdaqxcxListAdapter> serviceProvider;

  private final a<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider;

  public RsrcGxbysdacxPresenterFactory(a<TaskModel> modelProvider,
      a<ProgressView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider, a<GxbysdaqxcxListAdapter> serviceProvider,
      a<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.serviceProvider = serviceProvider;
    this.beanListProvider = beanListProvider;
  }

  @Override
  public RsrcGxbysdacxPresenter get() {
    // Each call constructs a new presenter and reads all eight sources afresh.
    return provideRsrcGxbysdacxPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  public static RsrcGxbysdacxPresenterFactory create(a<TaskModel> modelProvider,
      a<ProgressView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider, a<GxbysdaqxcxListAdapter> serviceProvider,
      a<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
    return new RsrcGxbysdacxPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  public static RsrcGxbysdacxPresenter provideRsrcGxbysdacxPresenter(a<TaskModel> modelProvider,
      a<ProgressView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider, a<GxbysdaqxcxListAdapter> serviceProvider,
      a<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
    // Only model and view reach the constructor. The adapter and list are set later, so the
    // constructor cannot use them.
    RsrcGxbysdacxPresenter instance = new RsrcGxbysdacxPresenter(modelProvider.get(), dataProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and the list are assigned as separate fields, and nothing here connects the list
    // to the adapter.
    RsrcGxbysdacxPresenterMembersInjector.injectAdapter(instance, serviceProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectDataList(instance, beanListProvider.get());
    return instance;
  }
}
