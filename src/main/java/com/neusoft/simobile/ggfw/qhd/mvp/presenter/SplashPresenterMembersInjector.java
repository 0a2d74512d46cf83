/*
 * Sets the error handler, application, image loader and app manager on a SplashPresenter by
 * writing its m-prefixed fields directly. SplashPresenterFactory calls all four after
 * construction, and null values or repeated calls pass through unchecked, with the later call
 * overwriting.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector {
    public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SplashPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
