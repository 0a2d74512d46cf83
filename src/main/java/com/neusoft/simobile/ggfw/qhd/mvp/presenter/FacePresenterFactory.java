/*
 * Creates a FacePresenter from six providers. The model and view are pulled first and passed to
 * the constructor; then the error handler, application, image loader and app manager are pulled
 * and written into the new presenter through FacePresenterMembersInjector. get() and the static
 * newInstance share that single path, and create is a static alternative to the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignModel;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds FacePresenter instances. The AnonymousSignModel and AnonymousSignView holders feed the
 * constructor in that order, and the handler, application, image loader and app manager are set as
 * fields afterwards.
 */
public final class FacePresenterFactory implements Factory<FacePresenter> {
    /**
     * Only the providers are held, not their values, so each provider is asked for a value again
     * on every get() call.
     */
    private final Provider<AnonymousSignModel> anonymousSignModelProvider;
    private final Provider<AnonymousSignView> anonymousSignViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FacePresenterFactory(Provider<AnonymousSignModel> anonymousSignModelProvider, Provider<AnonymousSignView> anonymousSignViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.anonymousSignModelProvider = anonymousSignModelProvider;
        this.anonymousSignViewProvider = anonymousSignViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a fresh FacePresenter on every call, since newInstance always invokes the
     * constructor. Whether the collaborators inside are shared between presenters depends on what
     * the providers return.
     */
    @Override
    public FacePresenter get() {
        return newInstance(anonymousSignModelProvider, anonymousSignViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static FacePresenterFactory create(Provider<AnonymousSignModel> anonymousSignModelProvider, Provider<AnonymousSignView> anonymousSignViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FacePresenterFactory(anonymousSignModelProvider, anonymousSignViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Providers are queried in parameter order, model first and app manager last. If any get()
     * throws, the exception propagates and no presenter is returned, though the earlier providers
     * have already been called.
     */
    public static FacePresenter newInstance(Provider<AnonymousSignModel> anonymousSignModelProvider, Provider<AnonymousSignView> anonymousSignViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor runs before any of the four fields below is assigned, so code inside it
        // cannot use those values from this path.
        FacePresenter result = new FacePresenter(anonymousSignModelProvider.get(), anonymousSignViewProvider.get());
        FacePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        FacePresenterMembersInjector.injectApplication(result, applicationProvider.get());
        FacePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        FacePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
