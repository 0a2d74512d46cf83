/*
 * Builds RsrcDaxxPresenter objects from a DaxxModel, a LoadingView and six more providers. get
 * passes the stored providers to newInstance, which constructs the presenter from model and view.
 * It then hands the error handler, application, image loader, app manager, DaxxListAdapter and
 * content list to RsrcDaxxPresenterMembersInjector, in that order. Every call produces a new
 * presenter and asks each provider for a value exactly once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.DaxxModel;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RsrcDaxxPresenterFactory implements Factory<RsrcDaxxPresenter> {
  private final Provider<DaxxModel> modelProvider;

  private final Provider<LoadingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the DaxxListAdapter. newInstance passes it to injectAdapter, not to any repository
   * setter.
   */
  private final Provider<DaxxListAdapter> repositoryProvider;

  /**
   * Supplies the ContentBean list. It is the last provider in every signature of this class, after
   * the adapter provider.
   */
  private final Provider<List<RsrcDaxxBean.ContentBean>> contentListProvider;

  /**
   * Stores the eight providers as given. No argument is checked, so a null provider fails later
   * with a NullPointerException inside get.
   */
  public RsrcDaxxPresenterFactory(Provider<DaxxModel> modelProvider,
      Provider<LoadingView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DaxxListAdapter> repositoryProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> contentListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentListProvider = contentListProvider;
  }

  /**
   * Delegates to newInstance, so building through an instance of this factory and through the
   * static method take identical steps.
   */
  @Override
  public RsrcDaxxPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, contentListProvider);
  }

  /**
   * Static equivalent of the constructor, with no caching or checks.
   */
  public static RsrcDaxxPresenterFactory create(Provider<DaxxModel> modelProvider,
      Provider<LoadingView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DaxxListAdapter> repositoryProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> contentListProvider) {
    return new RsrcDaxxPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, repositoryProvider, contentListProvider);
  }

  /**
   * Takes providers, not values, and asks each for its value just before the step that uses it.
   */
  public static RsrcDaxxPresenter newInstance(Provider<DaxxModel> modelProvider,
      Provider<LoadingView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DaxxListAdapter> repositoryProvider,
      Provider<List<RsrcDaxxBean.ContentBean>> contentListProvider) {
    // The constructor receives only model and view. Any code in it runs before the adapter, the
    // list and the four other values are assigned.
    RsrcDaxxPresenter instance = new RsrcDaxxPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws here or below, the exception propagates and the half-injected
    // presenter is lost.
    RsrcDaxxPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RsrcDaxxPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RsrcDaxxPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RsrcDaxxPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    RsrcDaxxPresenterMembersInjector.injectAdapter(instance, repositoryProvider.get());
    // The RsrcDaxxBean.ContentBean list from contentListProvider is handed to injectDataList on every
    // build.
    RsrcDaxxPresenterMembersInjector.injectDataList(instance, contentListProvider.get());
    return instance;
  }
}
