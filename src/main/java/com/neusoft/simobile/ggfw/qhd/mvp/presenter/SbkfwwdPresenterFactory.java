/*
 * Builds an SbkfwwdPresenter for Dagger from eight providers. The ChargeModel and ProgressView2 go
 * to the constructor. SbkfwwdPresenterMembersInjector then writes the error handler, application,
 * image loader, app manager, SbkwdAdapter and SbkwdBean list, in that order. Only providers are
 * held, so each get() constructs a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ChargeModel;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkfwwdPresenterFactory implements Factory<SbkfwwdPresenter> {
  private final Provider<ChargeModel> modelProvider;

  /**
   * Supplies the ProgressView2 used as the constructor's second argument.
   */
  private final Provider<ProgressView2> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the SbkwdAdapter stored in the presenter's adapter field.
   */
  private final Provider<SbkwdAdapter> serviceProvider;

  /**
   * Supplies the list stored in the presenter's beans field.
   */
  private final Provider<List<SbkwdBean>> beanListProvider;

  /**
   * Keeps the providers as given. None is called here.
   */
  public SbkfwwdPresenterFactory(Provider<ChargeModel> modelProvider,
      Provider<ProgressView2> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SbkwdAdapter> serviceProvider,
      Provider<List<SbkwdBean>> beanListProvider) {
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
  public SbkfwwdPresenter get() {
    // Forwards the stored providers to the static builder on every call, so repeated calls never
    // return the same presenter.
    return provideSbkfwwdPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  /**
   * Static form of the constructor. It reads no provider.
   */
  public static SbkfwwdPresenterFactory create(Provider<ChargeModel> modelProvider,
      Provider<ProgressView2> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SbkwdAdapter> serviceProvider,
      Provider<List<SbkwdBean>> beanListProvider) {
    return new SbkfwwdPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serviceProvider, beanListProvider);
  }

  /**
   * Works without a factory instance and reads every provider once. If one throws, the exception
   * propagates and the partly built local presenter is lost.
   */
  public static SbkfwwdPresenter provideSbkfwwdPresenter(Provider<ChargeModel> modelProvider,
      Provider<ProgressView2> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SbkwdAdapter> serviceProvider,
      Provider<List<SbkwdBean>> beanListProvider) {
    // The constructor runs before any setter, so it cannot rely on the six fields written below.
    SbkfwwdPresenter instance = new SbkfwwdPresenter(modelProvider.get(), dataProvider.get());
    SbkfwwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SbkfwwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkfwwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkfwwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SbkfwwdPresenterMembersInjector.injectAdapter(instance, serviceProvider.get());
    // The list goes in last. The setters do not read each other's fields, so their order has no
    // effect on the result.
    SbkfwwdPresenterMembersInjector.injectDataList(instance, beanListProvider.get());
    return instance;
  }
}
