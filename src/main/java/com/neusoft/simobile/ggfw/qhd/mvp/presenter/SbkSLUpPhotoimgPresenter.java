/*
 * Adds no behavior to BasePresenter: it passes the ShellModel and ActivityView2 to the base
 * constructor, and its onDestroy only calls the base cleanup. None of the four package-private
 * fields is read in this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.ShellModel;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SbkSLUpPhotoimgPresenter extends BasePresenter<ShellModel, ActivityView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SbkSLUpPhotoimgPresenter(ShellModel model, ActivityView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
