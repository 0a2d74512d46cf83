/*
 * Builds a BxxxcxPresenter from eight javax.inject providers to meet the Dagger Factory contract.
 * The constructor takes the model and the ResultView. The other six values are then written into
 * the new object through BxxxcxPresenterMembersInjector, so those fields are still unset by this
 * builder while the constructor runs. The factory holds only providers and reads them on each
 * get(), and every get() constructs a new presenter. Whether the injected values are shared
 * between presenters depends on the providers.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.BxxxcxModel2;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BxxxcxPresenterFactory implements Factory<BxxxcxPresenter> {
  /**
   * Supplies the BxxxcxModel2 handed to the presenter's constructor as its first argument.
   */
  private final Provider<BxxxcxModel2> modelProvider;

  /**
   * Supplies the ResultView passed as the constructor's second argument.
   */
  private final Provider<ResultView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list written into the presenter's bxList field.
   */
  private final Provider<List<BXXXCXBean>> beanListProvider;

  /**
   * Supplies the AgencyRecordAdapter that ends up in the presenter's bxAdapter field.
   */
  private final Provider<AgencyRecordAdapter> serviceProvider;

  public BxxxcxPresenterFactory(Provider<BxxxcxModel2> modelProvider,
      Provider<ResultView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BXXXCXBean>> beanListProvider,
      Provider<AgencyRecordAdapter> serviceProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.beanListProvider = beanListProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Passes this factory's stored providers to the static builder, so each call reads every
   * provider once.
   */
  @Override
  public BxxxcxPresenter get() {
    return provideBxxxcxPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, beanListProvider, serviceProvider);
  }

  /**
   * Wraps the constructor. No provider is read until get() runs.
   */
  public static BxxxcxPresenterFactory create(Provider<BxxxcxModel2> modelProvider,
      Provider<ResultView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BXXXCXBean>> beanListProvider,
      Provider<AgencyRecordAdapter> serviceProvider) {
    return new BxxxcxPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, beanListProvider, serviceProvider);
  }

  /**
   * Can be called without a factory instance. If any provider's get() throws, the half-filled
   * local presenter is dropped and the exception reaches the caller.
   */
  public static BxxxcxPresenter provideBxxxcxPresenter(Provider<BxxxcxModel2> modelProvider,
      Provider<ResultView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BXXXCXBean>> beanListProvider,
      Provider<AgencyRecordAdapter> serviceProvider) {
    BxxxcxPresenter instance = new BxxxcxPresenter(modelProvider.get(), dataProvider.get());
    BxxxcxPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BxxxcxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BxxxcxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BxxxcxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list goes in before the adapter. Neither setter reads the other's field, so swapping
    // them changes nothing.
    BxxxcxPresenterMembersInjector.injectDataList(instance, beanListProvider.get());
    BxxxcxPresenterMembersInjector.injectAdapter(instance, serviceProvider.get());
    return instance;
  }
}
