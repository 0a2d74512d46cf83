/*
 * Sets the four shared collaborators (error handler, application, image loader and app manager) on
 * an already constructed CxjmPersondetailPresenter. Each method does one direct field write with
 * no check, so a null argument is stored as null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The methods can be called in any order and more than once; a later call simply overwrites the
 * earlier value.
 */
public final class CxjmPersondetailPresenterMembersInjector {
    public static void injectErrorHandler(CxjmPersondetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CxjmPersondetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CxjmPersondetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CxjmPersondetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
