/*
 * Creates RegisterFaceSetPhonePresenter objects. The CodeMessageModel and FinishView providers
 * feed the constructor. The error handler, Application, image loader and app manager providers
 * feed RegisterFaceSetPhonePresenterMembersInjector, which sets those values on the new object.
 * The factory itself only holds providers: get() and provideInstance do the building, and create()
 * wraps the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.CodeMessageModel;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterFaceSetPhonePresenterFactory implements Factory<RegisterFaceSetPhonePresenter> {
  /**
   * Kept unresolved until get(); creating the factory calls none of these providers.
   */
  private final Provider<CodeMessageModel> modelProvider;

  private final Provider<FinishView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterFaceSetPhonePresenterFactory(
      Provider<CodeMessageModel> modelProvider,
      Provider<FinishView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterFaceSetPhonePresenter get() {
    // Delegates to the static provideInstance, so a direct static caller and this instance method
    // build presenters the same way. Each call yields a new object.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterFaceSetPhonePresenterFactory create(
      Provider<CodeMessageModel> modelProvider,
      Provider<FinishView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Adds nothing beyond the constructor: no validation and no caching.
    return new RegisterFaceSetPhonePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RegisterFaceSetPhonePresenter provideInstance(
      Provider<CodeMessageModel> modelProvider,
      Provider<FinishView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    RegisterFaceSetPhonePresenter instance =
        new RegisterFaceSetPhonePresenter(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so these four fields are still null while the
    // constructor body runs, and the constructor must not rely on them.
    RegisterFaceSetPhonePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RegisterFaceSetPhonePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Any exception from the provider calls above escapes before this line. A presenter is
    // returned only when all six dependencies were fetched.
    return instance;
  }
}
