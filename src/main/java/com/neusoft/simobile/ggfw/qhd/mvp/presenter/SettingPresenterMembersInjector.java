/*
 * Writes the four collaborators into SettingPresenter's fields, which carry an m prefix
 * (mErrorHandler, mApplication, mImageLoader, mAppManager), so the method names and field names
 * differ. No value is checked, and a second call replaces the first.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector {
    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SettingPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
