/*
 * Adds no behavior to BasePresenter: it hands the BlankModel and ShellView to the base
 * constructor, and onDestroy only calls the base cleanup. None of the four package-private fields
 * is read in this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.BlankModel;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SbkSLUpHkbimagPresenter extends BasePresenter<BlankModel, ShellView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SbkSLUpHkbimagPresenter(BlankModel model, ShellView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
