/*
 * Builds JycyDksqPresenter objects from a LoanApplyModel, a RefreshView and six more providers.
 * get forwards the stored providers to newInstance, which constructs the presenter from model and
 * view. It then passes the error handler, application, image loader, app manager, CyDksqAdapter
 * and content list to JycyDksqPresenterMembersInjector in that order. Each call yields a new
 * presenter and calls every provider exactly once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.LoanApplyModel;
import com.neusoft.simobile.ggfw.qhd.contract.RefreshView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.CyDksqAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDksqPresenterFactory implements Factory<JycyDksqPresenter> {
  private final Provider<LoanApplyModel> modelProvider;

  private final Provider<RefreshView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the CyDksqAdapter. In every signature of this class it comes just before the list
   * provider.
   */
  private final Provider<CyDksqAdapter> repositoryProvider;

  /**
   * Despite its name, this supplies the CyDksqBean.ContentBean list, which newInstance passes to
   * injectDataList.
   */
  private final Provider<List<CyDksqBean.ContentBean>> dkhkListProvider;

  /**
   * Keeps the providers without checking them. A null one only surfaces as a NullPointerException
   * when get runs.
   */
  public JycyDksqPresenterFactory(Provider<LoanApplyModel> modelProvider,
      Provider<RefreshView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<CyDksqAdapter> repositoryProvider,
      Provider<List<CyDksqBean.ContentBean>> dkhkListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dkhkListProvider = dkhkListProvider;
  }

  /**
   * Each call builds a new presenter. This factory caches nothing.
   */
  @Override
  public JycyDksqPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, dkhkListProvider);
  }

  /**
   * Static way to build the factory, equivalent to calling the constructor.
   */
  public static JycyDksqPresenterFactory create(Provider<LoanApplyModel> modelProvider,
      Provider<RefreshView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<CyDksqAdapter> repositoryProvider,
      Provider<List<CyDksqBean.ContentBean>> dkhkListProvider) {
    return new JycyDksqPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, dkhkListProvider);
  }

  /**
   * Takes providers rather than values and asks each for its value just before the step that uses
   * it: model and view first, then the six injected values in order.
   */
  public static JycyDksqPresenter newInstance(Provider<LoanApplyModel> modelProvider,
      Provider<RefreshView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<CyDksqAdapter> repositoryProvider,
      Provider<List<CyDksqBean.ContentBean>> dkhkListProvider) {
    // The constructor runs before any injection below, so the injected fields are assigned only
    // after it returns.
    JycyDksqPresenter instance = new JycyDksqPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider's get leaves the method, and the partly injected presenter is
    // dropped.
    JycyDksqPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    JycyDksqPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JycyDksqPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyDksqPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The CyDksqAdapter from repositoryProvider goes to injectAdapter, and the content list goes to
    // injectDataList.
    JycyDksqPresenterMembersInjector.injectAdapter(instance, repositoryProvider.get());
    JycyDksqPresenterMembersInjector.injectDataList(instance, dkhkListProvider.get());
    return instance;
  }
}
