/*
 * Assigns the error handler, application, image loader and app manager to an already constructed
 * SbkSLInformationEntryDxsPresenter, each with one direct field write.
 * SbkSLInformationEntryDxsPresenterFactory calls them right after the constructor, and null
 * arguments or repeat calls are neither checked nor blocked.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLInformationEntryDxsPresenterMembersInjector {
    public static void injectErrorHandler(SbkSLInformationEntryDxsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SbkSLInformationEntryDxsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SbkSLInformationEntryDxsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SbkSLInformationEntryDxsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
