/*
 * Builds a JycyJycyzPresenter for Dagger from six providers. The JyCyzModel and JyCyzView go to
 * the constructor. The RxErrorHandler, Application, ImageLoader and AppManager are written
 * afterwards through JycyJycyzPresenterMembersInjector. No adapter or list is injected here. Only
 * providers are kept, and each get() builds a new presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzModel;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JycyJycyzPresenterFactory implements Factory<JycyJycyzPresenter> {
  private final Provider<JyCyzModel> modelProvider;

  /**
   * Supplies the JyCyzView given to the constructor as its second argument.
   */
  private final Provider<JyCyzView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JycyJycyzPresenterFactory(Provider<JyCyzModel> modelProvider,
      Provider<JyCyzView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JycyJycyzPresenter get() {
    // Passes the stored providers unchanged to the static builder. This object keeps no presenter
    // of its own.
    return provideJycyJycyzPresenter(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only stores the providers. Nothing is read from them until get() runs.
   */
  public static JycyJycyzPresenterFactory create(Provider<JyCyzModel> modelProvider,
      Provider<JyCyzView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JycyJycyzPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reads each provider exactly once per call. The four setter calls come after the constructor,
   * so the presenter's constructor cannot use those fields yet. A throwing provider stops the
   * build, and no presenter is returned.
   */
  public static JycyJycyzPresenter provideJycyJycyzPresenter(Provider<JyCyzModel> modelProvider,
      Provider<JyCyzView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    JycyJycyzPresenter instance = new JycyJycyzPresenter(modelProvider.get(), dataProvider.get());
    JycyJycyzPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JycyJycyzPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JycyJycyzPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JycyJycyzPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
