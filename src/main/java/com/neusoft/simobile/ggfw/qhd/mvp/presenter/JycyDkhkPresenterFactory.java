/*
 * Builds JycyDkhkPresenter objects from eight providers. get hands the stored providers to
 * newInstance, which constructs the presenter from a QueryModel and a LoadingView3. It then passes
 * the remaining six values to the setters of JycyDkhkPresenterInjector. Those setters assign
 * presenter fields directly; for example, injectRepository stores the JycyDkhkAdapter in the
 * presenter's adapter field. Each get creates a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView3;
import com.neusoft.simobile.ggfw.qhd.contract.QueryModel;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkhkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyDkhkPresenterFactory implements Factory<JycyDkhkPresenter> {
  private final Provider<QueryModel> modelProvider;

  private final Provider<LoadingView3> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the JycyDkhkAdapter. Despite the name, newInstance passes it to injectRepository,
   * which stores it in the presenter's adapter field.
   */
  private final Provider<JycyDkhkAdapter> repositoryProvider;

  /**
   * Supplies the ContentBean list that injectContentList stores as the presenter's items.
   */
  private final Provider<List<JycyDkhkBean.ContentBean>> dkhkListProvider;

  /**
   * Unlike BillPresenterFactory, the adapter provider comes before the list provider here, so
   * callers must follow this parameter order.
   */
  public JycyDkhkPresenterFactory(Provider<QueryModel> modelProvider,
      Provider<LoadingView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<JycyDkhkAdapter> repositoryProvider,
      Provider<List<JycyDkhkBean.ContentBean>> dkhkListProvider) {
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
   * Builds a new presenter on every call. Nothing here caches the result.
   */
  @Override
  public JycyDkhkPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, dkhkListProvider);
  }

  /**
   * Static equivalent of the constructor, with no checks.
   */
  public static JycyDkhkPresenterFactory create(Provider<QueryModel> modelProvider,
      Provider<LoadingView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<JycyDkhkAdapter> repositoryProvider,
      Provider<List<JycyDkhkBean.ContentBean>> dkhkListProvider) {
    return new JycyDkhkPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, dkhkListProvider);
  }

  /**
   * Runs the same order each time: constructor arguments first, then error handler, application,
   * image loader, app manager, adapter and finally the content list.
   */
  public static JycyDkhkPresenter newInstance(Provider<QueryModel> modelProvider,
      Provider<LoadingView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<JycyDkhkAdapter> repositoryProvider,
      Provider<List<JycyDkhkBean.ContentBean>> dkhkListProvider) {
    // The presenter is created before any field injection, so its constructor sees only the model
    // and view.
    JycyDkhkPresenter instance = new JycyDkhkPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider here or below propagates, and no presenter is returned.
    JycyDkhkPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JycyDkhkPresenterInjector.injectApplication(instance, applicationProvider.get());
    JycyDkhkPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyDkhkPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    JycyDkhkPresenterInjector.injectRepository(instance, repositoryProvider.get());
    // The list reaches the presenter as the same reference the provider returned, because
    // injectContentList assigns it without copying.
    JycyDkhkPresenterInjector.injectContentList(instance, dkhkListProvider.get());
    return instance;
  }
}
