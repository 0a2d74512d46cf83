package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.core.contract.SbkSLInformationEntryDxsContractModel;
import com.neusoft.simobile.ggfw.qhd.core.contract.SbkSLInformationEntryDxsContractView;

import e.c.b;

import g.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SbkSLInformationEntryDxsPresenter instances. The model and view holders supply the two
 * constructor arguments, and the other four holders supply fields set after construction.
 */
public final class SbkSLInformationEntryDxsPresenterFactory implements b<SbkSLInformationEntryDxsPresenter> {
    private final a<SbkSLInformationEntryDxsContractModel> plainModelProvider;
    private final a<SbkSLInformationEntryDxsContractView> blankViewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<ImageLoader> imageLoaderProvider;
    private final a<AppManager> appManagerProvider;

    /**
     * Keeps all six holders as given. Reading is deferred to get(), so a failing holder surfaces
     * only when a presenter is built.
     */
    public SbkSLInformationEntryDxsPresenterFactory(a<SbkSLInformationEntryDxsContractModel> plainModelProvider, a<SbkSLInformationEntryDxsContractView> blankViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        this.plainModelProvider = plainModelProvider;
        this.blankViewProvider = blankViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call rebuilds the presenter and reads each holder again. Whether parts are shared
     * across presenters depends only on the holders.
     */
    @Override
    public SbkSLInformationEntryDxsPresenter get() {
        return newInstance(plainModelProvider, blankViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SbkSLInformationEntryDxsPresenterFactory create(a<SbkSLInformationEntryDxsContractModel> plainModelProvider, a<SbkSLInformationEntryDxsContractView> blankViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        return new SbkSLInformationEntryDxsPresenterFactory(plainModelProvider, blankViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The setters run after the constructor returns. Code in the presenter's constructor therefore
     * cannot use errorHandler, application, imageLoader or appManager.
     */
    public static SbkSLInformationEntryDxsPresenter newInstance(a<SbkSLInformationEntryDxsContractModel> plainModelProvider, a<SbkSLInformationEntryDxsContractView> blankViewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
            a<ImageLoader> imageLoaderProvider, a<AppManager> appManagerProvider) {
        SbkSLInformationEntryDxsPresenter result = new SbkSLInformationEntryDxsPresenter(plainModelProvider.get(), blankViewProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
