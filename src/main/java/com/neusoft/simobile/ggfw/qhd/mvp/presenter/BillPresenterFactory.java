/*
 * Builds BillPresenter objects for dependency injection. The constructor or the static create
 * method stores eight providers. get passes them all to newInstance, which pulls a model and an
 * ActivityView for the presenter's constructor. It then hands the error handler, application,
 * image loader, app manager, bill list and BillListAdapter to BillPresenterMembersInjector one at
 * a time. Nothing is cached between calls, so every get builds a new presenter and asks each
 * provider for a value exactly once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.contract.BillModel2;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the eight final providers, fixed at construction.
 */
public final class BillPresenterFactory implements Factory<BillPresenter> {
  private final Provider<BillModel2> modelProvider;

  private final Provider<ActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<BillBean>> billListProvider;

  /**
   * Despite its name, this supplies the BillListAdapter that newInstance hands to injectAdapter.
   */
  private final Provider<BillListAdapter> repositoryProvider;

  /**
   * Stores the providers without null checks. A null provider only fails with a
   * NullPointerException when get later calls it.
   */
  public BillPresenterFactory(Provider<BillModel2> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BillBean>> billListProvider,
      Provider<BillListAdapter> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.billListProvider = billListProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to newInstance with the stored providers, so building through this factory and
   * through the static method follow the same steps.
   */
  @Override
  public BillPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, billListProvider, repositoryProvider);
  }

  /**
   * Static counterpart of the constructor. It adds no checks or caching.
   */
  public static BillPresenterFactory create(Provider<BillModel2> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BillBean>> billListProvider,
      Provider<BillListAdapter> repositoryProvider) {
    return new BillPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, billListProvider, repositoryProvider);
  }

  public static BillPresenter newInstance(Provider<BillModel2> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BillBean>> billListProvider,
      Provider<BillListAdapter> repositoryProvider) {
    // Model and view go through the constructor. Every value injected below is assigned only after
    // the constructor returns.
    BillPresenter instance = new BillPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws here or further down, the exception leaves newInstance and the partly
    // filled presenter is never returned.
    BillPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BillPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BillPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BillPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The bill list is requested from its provider on every build. The adapter from
    // repositoryProvider follows it into injectAdapter.
    BillPresenterMembersInjector.injectDataList(instance, billListProvider.get());
    BillPresenterMembersInjector.injectAdapter(instance, repositoryProvider.get());
    return instance;
  }
}
