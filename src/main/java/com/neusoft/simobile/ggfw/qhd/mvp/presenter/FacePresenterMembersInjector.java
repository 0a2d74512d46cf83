/*
 * Writes the error handler, application, image loader and app manager into FacePresenter's fields.
 * FacePresenterFactory.newInstance calls all four right after the constructor, and nothing here
 * checks for null or stops a later call from overwriting a value.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FacePresenterMembersInjector {
    public static void injectErrorHandler(FacePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FacePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FacePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FacePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
