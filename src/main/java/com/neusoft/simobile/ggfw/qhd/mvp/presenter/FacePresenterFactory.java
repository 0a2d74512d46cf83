package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.core.contract.FaceContractModel;
import com.neusoft.simobile.ggfw.qhd.core.contract.FaceContractView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds FacePresenter instances. The FaceContractModel and FaceContractView holders feed the
 * constructor in that order, and the handler, application, image loader and app manager are set as
 * fields afterwards.
 */
public final class FacePresenterFactory implements b<FacePresenter> {
    private final a<FaceContractModel> anonymousSignModelProvider;
    private final a<FaceContractView> anonymousSignViewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<ImageLoader> imageLoaderProvider;
    private final a<AppManager> appManagerProvider;

    /**
     * Keeps the holders without reading them. Values are taken only when get() or newInstance
     * runs.
     */
    public FacePresenterFactory(a<FaceContractModel> anonymousSignModelProvider, a<FaceContractView> anonymousSignViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        this.anonymousSignModelProvider = anonymousSignModelProvider;
        this.anonymousSignViewProvider = anonymousSignViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call goes through newInstance and reads every holder again, so repeated calls give
     * separate presenters.
     */
    @Override
    public FacePresenter get() {
        return newInstance(anonymousSignModelProvider, anonymousSignViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static FacePresenterFactory create(a<FaceContractModel> anonymousSignModelProvider, a<FaceContractView> anonymousSignViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        return new FacePresenterFactory(anonymousSignModelProvider, anonymousSignViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor first, then field setting. The FacePresenter constructor therefore cannot use
     * the four injected fields, because they are set only after it returns.
     */
    public static FacePresenter newInstance(a<FaceContractModel> anonymousSignModelProvider, a<FaceContractView> anonymousSignViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
            a<AppManager> appManagerProvider) {
        FacePresenter result = new FacePresenter(anonymousSignModelProvider.get(), anonymousSignViewProvider.get());
        FacePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        FacePresenterMembersInjector.injectApplication(result, applicationProvider.get());
        FacePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        FacePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
