/*
 * Adds no behavior to BasePresenter: it hands the PlainModel and BlankView to the base
 * constructor, and its onDestroy only defers to the base class. None of the four package-private
 * fields is read anywhere in this class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.PlainModel;
import com.neusoft.simobile.ggfw.qhd.contract.BlankView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SbkSLInformationEntryDxsPresenter extends BasePresenter<PlainModel, BlankView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SbkSLInformationEntryDxsPresenter(PlainModel model, BlankView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
