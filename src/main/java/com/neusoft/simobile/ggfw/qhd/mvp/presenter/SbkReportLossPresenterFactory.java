package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModelB;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SbkReportLossPresenter instances from six stored sources. Every get() returns a newly
 * constructed presenter.
 */
public final class SbkReportLossPresenterFactory implements b<SbkReportLossPresenter> {
  private final a<SbkModelB> modelProvider;

  /**
   * This source supplies the SbkInfoView3 passed as the second constructor argument, despite the
   * field name.
   */
  private final a<SbkInfoView3> repositoryProvider;

  private final a<RxErrorHandler> rxErrorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public SbkReportLossPresenterFactory(a<SbkModelB> modelProvider,
      a<SbkInfoView3> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same effect as the constructor. The sources are only stored here and are read later in get().
   */
  public static SbkReportLossPresenterFactory create(a<SbkModelB> modelProvider,
      a<SbkInfoView3> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new SbkReportLossPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SbkReportLossPresenter newInstance(a<SbkModelB> modelProvider,
      a<SbkInfoView3> repositoryProvider, a<RxErrorHandler> rxErrorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    // Model and view are the only values the constructor receives. The four fields assigned below
    // are still null during construction.
    SbkReportLossPresenter instance = new SbkReportLossPresenter(modelProvider.get(), repositoryProvider.get());
    SbkReportLossPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SbkReportLossPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkReportLossPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkReportLossPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SbkReportLossPresenter get() {
    // All six sources are read on each call, so each presenter gets its own set of reads.
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
