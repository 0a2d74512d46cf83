// Stand-in for MVPArms' generated AppComponent: holds the app-wide objects the Application builds once.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {

    private final Application application;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final Gson gson;

    /** Also registers AppManager with the application, so it tracks the activities from here on. */
    public AppComponentImpl(Application application, IRepositoryManager repositoryManager,
                            RxErrorHandler rxErrorHandler, ImageLoader imageLoader, Gson gson) {
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.rxErrorHandler = rxErrorHandler;
        this.imageLoader = imageLoader;
        this.gson = gson;
        AppManager.getAppManager().init(application);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
