package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.core.contract.LoginContractModel;
import com.neusoft.simobile.ggfw.qhd.core.contract.LoginContractView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter instances from six holders. Its handler setter is injectRxErrorHandler,
 * because LoginPresenter names that field rxErrorHandler.
 */
public final class LoginPresenterFactory implements b<LoginPresenter> {
    private final a<LoginContractModel> authModelProvider;
    private final a<LoginContractView> loginViewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<ImageLoader> imageLoaderProvider;
    private final a<AppManager> appManagerProvider;

    /**
     * Stores the holders only. Nothing is read until get() is called.
     */
    public LoginPresenterFactory(a<LoginContractModel> authModelProvider, a<LoginContractView> loginViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        this.authModelProvider = authModelProvider;
        this.loginViewProvider = loginViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call reads all holders again through newInstance and returns a new LoginPresenter.
     */
    @Override
    public LoginPresenter get() {
        return newInstance(authModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenterFactory create(a<LoginContractModel> authModelProvider, a<LoginContractView> loginViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(authModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The auth model and login view must be passed in this order to the constructor. The four
     * remaining values are set only after construction, so the constructor cannot see them.
     */
    public static LoginPresenter newInstance(a<LoginContractModel> authModelProvider, a<LoginContractView> loginViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
            a<AppManager> appManagerProvider) {
        LoginPresenter result = new LoginPresenter(authModelProvider.get(), loginViewProvider.get());
        LoginPresenterMembersInjector.injectRxErrorHandler(result, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
