/*
 * Builds a FaceVerifyPresenter for Dagger from six providers: the model and view go through the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through FaceVerifyPresenterMembersInjector. The factory keeps only the providers. Each get()
 * call runs newInstance, which pulls a value from every provider and returns a new presenter, so
 * any reuse has to come from scoping applied outside this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignCheckModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceVerifyPresenterFactory implements Factory<FaceVerifyPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() or newInstance runs.
   */
  private final Provider<AnonymousSignCheckModel> modelProvider;

  private final Provider<AnonymousSignPermView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FaceVerifyPresenterFactory(Provider<AnonymousSignCheckModel> modelProvider,
      Provider<AnonymousSignPermView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static FaceVerifyPresenterFactory create(Provider<AnonymousSignCheckModel> modelProvider,
      Provider<AnonymousSignPermView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor; it only wraps the providers and resolves none of them.
    return new FaceVerifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Can be used without a factory object. The constructor runs first so the presenter exists
   * before its fields are filled, and each provider is asked exactly once per call.
   */
  public static FaceVerifyPresenter newInstance(Provider<AnonymousSignCheckModel> modelProvider,
      Provider<AnonymousSignPermView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    FaceVerifyPresenter instance = new FaceVerifyPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so these four members are still null while the
    // presenter constructor runs.
    FaceVerifyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceVerifyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FaceVerifyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FaceVerifyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public FaceVerifyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
