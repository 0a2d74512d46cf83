/*
 * Model with no data methods of its own: it only hands the repository manager to BaseModel and
 * defers to BaseModel on destroy.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

@ActivityScope
public class LdjctsModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.EmptyModel2 {

    Gson mapper;
    Application application;

    /**
     * The repository manager is stored by BaseModel as mRepositoryManager.
     */
    public LdjctsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
