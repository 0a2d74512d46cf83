/*
 * Creates JycySyjlPresenter objects from eight providers kept since construction. Each get() calls
 * newInstance, which reads the SyjlModel and LoadingView2 providers to run the presenter
 * constructor. It then reads the error handler, Application, ImageLoader, AppManager, SyjlAdapter
 * and list providers in that order and writes each result in through
 * JycySyjlPresenterMembersInjector. A fresh presenter is built on every call, and every provider
 * is read exactly once per call.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView2;
import com.neusoft.simobile.ggfw.qhd.contract.SyjlModel;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.SyjlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycySyjlPresenterFactory implements Factory<JycySyjlPresenter> {
  private final Provider<SyjlModel> modelProvider;

  /**
   * Holds the LoadingView2 passed as the presenter's second constructor argument, whatever the
   * field name says.
   */
  private final Provider<LoadingView2> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the SyjlAdapter that injectModel stores in the presenter's adapter field.
   */
  private final Provider<SyjlAdapter> dataModelProvider;

  /**
   * Supplies the SyjlBean.ContentBean list that becomes the presenter's items; the provider
   * decides whether presenters share one list.
   */
  private final Provider<List<SyjlBean.ContentBean>> listProvider;

  public JycySyjlPresenterFactory(Provider<SyjlModel> modelProvider,
      Provider<LoadingView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SyjlAdapter> dataModelProvider,
      Provider<List<SyjlBean.ContentBean>> listProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataModelProvider = dataModelProvider;
    this.listProvider = listProvider;
  }

  /**
   * Same as the constructor; no provider is read here.
   */
  public static JycySyjlPresenterFactory create(Provider<SyjlModel> modelProvider,
      Provider<LoadingView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SyjlAdapter> dataModelProvider,
      Provider<List<SyjlBean.ContentBean>> listProvider) {
    return new JycySyjlPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dataModelProvider, listProvider);
  }

  public static JycySyjlPresenter newInstance(Provider<SyjlModel> modelProvider,
      Provider<LoadingView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SyjlAdapter> dataModelProvider,
      Provider<List<SyjlBean.ContentBean>> listProvider) {
    // The constructor receives only the model and the view. The adapter and the list are still
    // unset while it runs, so any use of them must wait until newInstance returns.
    JycySyjlPresenter instance = new JycySyjlPresenter(modelProvider.get(), repositoryProvider.get());
    JycySyjlPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JycySyjlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JycySyjlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycySyjlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and the list come last, after the framework services. If a provider throws here,
    // the half-filled presenter is dropped.
    JycySyjlPresenterMembersInjector.injectModel(instance, dataModelProvider.get());
    JycySyjlPresenterMembersInjector.injectSyjlList(instance, listProvider.get());
    return instance;
  }

  @Override
  public JycySyjlPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dataModelProvider, listProvider);
  }
}
