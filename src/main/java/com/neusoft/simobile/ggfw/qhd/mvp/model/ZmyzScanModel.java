/*
 * Holds only the repository manager and the injected gson and application fields; it defines no
 * requests, and onDestroy just defers to the base model.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModel;

import com.google.gson.Gson;

@ActivityScope
public class ZmyzScanModel extends BaseModel implements EmptyModel {
    Gson gson;
    Application application;

    public ZmyzScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
