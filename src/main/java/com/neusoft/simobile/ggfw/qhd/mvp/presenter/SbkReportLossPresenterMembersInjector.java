/*
 * Writes the four shared collaborators into an existing SbkReportLossPresenter, one field per
 * method, with no null check and no guard against repeat calls, which overwrite. The static
 * methods need the fields to be reachable from this package.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkReportLossPresenterMembersInjector {
    public static void injectErrorHandler(SbkReportLossPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SbkReportLossPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SbkReportLossPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SbkReportLossPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
