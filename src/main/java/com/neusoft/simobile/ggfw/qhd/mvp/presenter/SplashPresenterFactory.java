/*
 * Builds SplashPresenter objects. A SplashModel (held as appModelProvider) and a MessageUpAppView
 * go to the constructor, after which the error handler, application, image loader and app manager
 * are written in through SplashPresenterMembersInjector. get() and the static newInstance share
 * this one path, and create is a static wrapper around the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holding providers instead of values defers every lookup until a presenter is actually built.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashModel> appModelProvider;
    private final Provider<MessageUpAppView> messageUpAppViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SplashPresenterFactory(Provider<SplashModel> appModelProvider, Provider<MessageUpAppView> messageUpAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.appModelProvider = appModelProvider;
        this.messageUpAppViewProvider = messageUpAppViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A new SplashPresenter is constructed on each call; any sharing of the model, view or other
     * values comes only from the providers.
     */
    @Override
    public SplashPresenter get() {
        return newInstance(appModelProvider, messageUpAppViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SplashPresenterFactory create(Provider<SplashModel> appModelProvider, Provider<MessageUpAppView> messageUpAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SplashPresenterFactory(appModelProvider, messageUpAppViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The six providers are asked in parameter order. If one throws, the exception propagates and
     * the presenter being built is discarded.
     */
    public static SplashPresenter newInstance(Provider<SplashModel> appModelProvider, Provider<MessageUpAppView> messageUpAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // No injected field is set until after this constructor returns, so the constructor itself
        // cannot use them through this path.
        SplashPresenter result = new SplashPresenter(appModelProvider.get(), messageUpAppViewProvider.get());
        // The injector targets the m-prefixed fields of SplashPresenter, for example
        // mErrorHandler.
        SplashPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
