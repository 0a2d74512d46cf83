/*
 * Implements EmptyModelB without any request methods; it passes the repository manager up to
 * BaseModel and defers teardown entirely to BaseModel.onDestroy.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModelB;

import com.google.gson.Gson;

@ActivityScope
public class RsrcZchgryModel extends BaseModel implements EmptyModelB {
    Application application;
    Gson errorHandler;

    public RsrcZchgryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
