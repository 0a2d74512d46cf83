/*
 * Creates SettingPresenter objects. A SettingModel (held as userModelProvider) and an UpAppView
 * are passed to the constructor, and then the error handler, application, image loader and app
 * manager are set through SettingPresenterMembersInjector. get() delegates to the static
 * newInstance, so both produce presenters the same way.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field keeps a provider, not a value, so a provider is asked anew each time a presenter is
 * built.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final Provider<SettingModel> userModelProvider;
    private final Provider<UpAppView> upAppViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettingPresenterFactory(Provider<SettingModel> userModelProvider, Provider<UpAppView> upAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.userModelProvider = userModelProvider;
        this.upAppViewProvider = upAppViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Constructs a new SettingPresenter per call; the factory itself caches nothing.
     */
    @Override
    public SettingPresenter get() {
        return newInstance(userModelProvider, upAppViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettingPresenterFactory create(Provider<SettingModel> userModelProvider, Provider<UpAppView> upAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettingPresenterFactory(userModelProvider, upAppViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Providers are called in parameter order, model first; an exception from any of them leaves
     * the caller with no presenter.
     */
    public static SettingPresenter newInstance(Provider<SettingModel> userModelProvider, Provider<UpAppView> upAppViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor runs first, so inside it the four collaborators set on the next lines
        // have not yet been assigned by this path.
        SettingPresenter result = new SettingPresenter(userModelProvider.get(), upAppViewProvider.get());
        // Through the injector, these values land in SettingPresenter's m-prefixed fields, such as
        // mErrorHandler.
        SettingPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        SettingPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        SettingPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
