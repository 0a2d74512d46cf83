/*
 * Assigns the four shared collaborators to an existing LdjctsPresenter by direct field writes with
 * no null check. The error handler goes to the field named rxErrorHandler, so callers use
 * injectRxErrorHandler rather than an injectErrorHandler method.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LdjctsPresenterMembersInjector {
    public static void injectRxErrorHandler(LdjctsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(LdjctsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LdjctsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LdjctsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
