/*
 * Builds SbkReportLossPresenter instances for Dagger from six providers fixed at construction.
 * get() delegates to newInstance, which obtains an SbkModelB and an SbkInfoView3 for the
 * constructor. It then obtains the error handler, Application, ImageLoader and AppManager and sets
 * them through SbkReportLossPresenterMembersInjector. No result is reused, so each get() returns a
 * distinct presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;
import com.neusoft.simobile.ggfw.qhd.contract.SbkModelB;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkReportLossPresenterFactory implements Factory<SbkReportLossPresenter> {
  private final Provider<SbkModelB> modelProvider;

  /**
   * Returns the SbkInfoView3 for the presenter's second constructor argument; the field name says
   * repository, but the type is a view.
   */
  private final Provider<SbkInfoView3> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SbkReportLossPresenterFactory(Provider<SbkModelB> modelProvider,
      Provider<SbkInfoView3> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; no dependency is resolved yet.
   */
  public static SbkReportLossPresenterFactory create(Provider<SbkModelB> modelProvider,
      Provider<SbkInfoView3> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SbkReportLossPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SbkReportLossPresenter newInstance(Provider<SbkModelB> modelProvider,
      Provider<SbkInfoView3> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor dependencies are read before the presenter exists, and the four injected
    // ones only after, so the constructor runs without them.
    SbkReportLossPresenter instance = new SbkReportLossPresenter(modelProvider.get(), repositoryProvider.get());
    // The error handler is passed via injectErrorHandler, whose name differs from the
    // injectRxErrorHandler used by several other factories here. Both sides have to match for this
    // to compile.
    SbkReportLossPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SbkReportLossPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SbkReportLossPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SbkReportLossPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public SbkReportLossPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
