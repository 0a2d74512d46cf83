/*
 * Builds SbkSLInformationEntryDxsPresenter objects. A PlainModel and a BlankView from their
 * providers go into the constructor; then the error handler, application, image loader and app
 * manager are assigned through SbkSLInformationEntryDxsPresenterMembersInjector. The instance
 * get() and the static newInstance share this path, and create just wraps the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.PlainModel;
import com.neusoft.simobile.ggfw.qhd.contract.BlankView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLInformationEntryDxsPresenterFactory implements Factory<SbkSLInformationEntryDxsPresenter> {
    /**
     * Providers are stored rather than their values, so each construction asks them again.
     */
    private final Provider<PlainModel> plainModelProvider;
    private final Provider<BlankView> blankViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SbkSLInformationEntryDxsPresenterFactory(Provider<PlainModel> plainModelProvider, Provider<BlankView> blankViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.plainModelProvider = plainModelProvider;
        this.blankViewProvider = blankViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call builds a new presenter; whether the model, view and other values are shared
     * between presenters depends only on the providers.
     */
    @Override
    public SbkSLInformationEntryDxsPresenter get() {
        return newInstance(plainModelProvider, blankViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static counterpart to the constructor; it holds the same six providers and does not query
     * them.
     */
    public static SbkSLInformationEntryDxsPresenterFactory create(Provider<PlainModel> plainModelProvider, Provider<BlankView> blankViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SbkSLInformationEntryDxsPresenterFactory(plainModelProvider, blankViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Provider order is fixed: model, view, error handler, application, image loader, then app
     * manager. A provider that throws stops the build, and the exception reaches the caller.
     */
    public static SbkSLInformationEntryDxsPresenter newInstance(Provider<PlainModel> plainModelProvider, Provider<BlankView> blankViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The presenter exists before any field injection, so its constructor runs with the four
        // injected fields not yet set by this path.
        SbkSLInformationEntryDxsPresenter result = new SbkSLInformationEntryDxsPresenter(plainModelProvider.get(), blankViewProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        SbkSLInformationEntryDxsPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
