/*
 * Passes its model and view to BasePresenter and adds no requests or state of its own; onDestroy
 * only runs the base teardown.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel2;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LdjctsPresenter extends BasePresenter<EmptyModel2, PlainView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public LdjctsPresenter(EmptyModel2 model, PlainView rootView) {
        super(model, rootView);
    }


    /**
     * The framework fields above are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
