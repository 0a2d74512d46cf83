/*
 * Builds a RsrcGxbysdacxPresenter for Dagger from eight providers. The TaskModel and ProgressView
 * go to the constructor. RsrcGxbysdacxPresenterMembersInjector then writes the error handler,
 * application, image loader, app manager, list adapter and result list into the presenter, in that
 * order. The factory keeps providers only, never a presenter, so every get() constructs a new one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.TaskModel;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcGxbysdacxPresenterFactory implements Factory<RsrcGxbysdacxPresenter> {
  private final Provider<TaskModel> modelProvider;

  /**
   * Supplies the ProgressView passed as the constructor's second argument.
   */
  private final Provider<ProgressView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the GxbysdaqxcxListAdapter that becomes the presenter's adapter field.
   */
  private final Provider<GxbysdaqxcxListAdapter> serviceProvider;

  /**
   * Supplies the list of result rows stored in resultList.
   */
  private final Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved at this point.
   */
  public RsrcGxbysdacxPresenterFactory(Provider<TaskModel> modelProvider,
      Provider<ProgressView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<GxbysdaqxcxListAdapter> serviceProvider,
      Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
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
    // Each call reads every provider once and returns a presenter that no earlier call has
    // returned.
    return provideRsrcGxbysdacxPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static RsrcGxbysdacxPresenterFactory create(Provider<TaskModel> modelProvider,
      Provider<ProgressView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<GxbysdaqxcxListAdapter> serviceProvider,
      Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
    return new RsrcGxbysdacxPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  /**
   * Usable without a factory object. If a provider throws, the local presenter is discarded and
   * the exception propagates, so nothing partly built is returned.
   */
  public static RsrcGxbysdacxPresenter provideRsrcGxbysdacxPresenter(Provider<TaskModel> modelProvider,
      Provider<ProgressView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<GxbysdaqxcxListAdapter> serviceProvider,
      Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> beanListProvider) {
    // Only the model and view exist when the constructor runs. This builder has not yet written
    // the six fields set below.
    RsrcGxbysdacxPresenter instance = new RsrcGxbysdacxPresenter(modelProvider.get(), dataProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter goes in before the list here. The setters are independent of each other, so this
    // order has no effect.
    RsrcGxbysdacxPresenterMembersInjector.injectAdapter(instance, serviceProvider.get());
    RsrcGxbysdacxPresenterMembersInjector.injectDataList(instance, beanListProvider.get());
    return instance;
  }
}
