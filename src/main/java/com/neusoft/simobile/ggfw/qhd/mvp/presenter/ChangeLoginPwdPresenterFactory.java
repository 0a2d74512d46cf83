/*
 * Builds ChangeLoginPwdPresenter objects for Dagger from six providers kept since construction.
 * get() passes them to newInstance, which reads a model and a view to call the presenter
 * constructor. It then reads the other four and writes them into the new presenter through
 * ChangeLoginPwdPresenterMembersInjector. Each get() call returns a new presenter and calls get()
 * on every provider once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.simobile.ggfw.qhd.contract.RegModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeLoginPwdPresenterFactory implements Factory<ChangeLoginPwdPresenter> {
  private final Provider<RegModel> modelProvider;

  /**
   * Despite its name, this provider supplies the EmptyView2 that becomes the presenter's second
   * constructor argument.
   */
  private final Provider<EmptyView2> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeLoginPwdPresenterFactory(Provider<RegModel> modelProvider,
      Provider<EmptyView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static entry point with the same effect as the constructor; it only stores the providers and
   * builds nothing until get() is called.
   */
  public static ChangeLoginPwdPresenterFactory create(Provider<RegModel> modelProvider,
      Provider<EmptyView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeLoginPwdPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangeLoginPwdPresenter newInstance(Provider<RegModel> modelProvider,
      Provider<EmptyView2> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field injection below, so code inside it sees none of the
    // four injected values yet.
    ChangeLoginPwdPresenter instance = new ChangeLoginPwdPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order is error handler, application, image loader, app manager. A provider that
    // throws stops the sequence, and the partly built presenter is never returned.
    ChangeLoginPwdPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeLoginPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ChangeLoginPwdPresenter get() {
    return newInstance(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
