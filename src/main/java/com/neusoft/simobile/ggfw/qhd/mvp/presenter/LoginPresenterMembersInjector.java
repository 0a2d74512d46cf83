/*
 * Sets the error handler, application, image loader and app manager on a LoginPresenter by plain
 * field assignment. LoginPresenterFactory.newInstance calls these in this order after
 * construction, and a repeated call simply replaces the earlier value, null included.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
    public static void injectRxErrorHandler(LoginPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
