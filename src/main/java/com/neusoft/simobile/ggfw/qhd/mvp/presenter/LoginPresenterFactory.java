/*
 * Produces LoginPresenter objects from six providers. A LoginModel (held as authModelProvider) and
 * a LoginView feed the constructor, and the remaining four values are then written into the
 * presenter via LoginPresenterMembersInjector. Both get() and the static newInstance go through
 * the same path, so they behave identically.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields hold providers, not resolved values, so each presenter built picks up whatever the
 * providers return at that moment.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<LoginModel> authModelProvider;
    private final Provider<LoginView> loginViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(Provider<LoginModel> authModelProvider, Provider<LoginView> loginViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.authModelProvider = authModelProvider;
        this.loginViewProvider = loginViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls newInstance, so a new LoginPresenter is constructed on every call.
     */
    @Override
    public LoginPresenter get() {
        return newInstance(authModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenterFactory create(Provider<LoginModel> authModelProvider, Provider<LoginView> loginViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(authModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Values are requested in parameter order. An exception from any provider escapes and leaves
     * no presenter, after the earlier providers have already been asked.
     */
    public static LoginPresenter newInstance(Provider<LoginModel> authModelProvider, Provider<LoginView> loginViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction happens before the four field writes, so the constructor cannot rely on the
        // error handler, application, image loader or app manager set below.
        LoginPresenter result = new LoginPresenter(authModelProvider.get(), loginViewProvider.get());
        // The error handler goes through injectRxErrorHandler, matching the rxErrorHandler field
        // name used by LoginPresenter.
        LoginPresenterMembersInjector.injectRxErrorHandler(result, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
