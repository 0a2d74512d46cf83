package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import d.a.a.f_2;

/**
 * Declares no queries of its own. Only what BaseModel provides is available.
 */
@ActivityScope
public class LdjctsModel extends BaseModel implements com.neusoft.simobile.ggfw.qhd.contract.EmptyModel2 {

    f_2 mapper;
    Application application;

    public LdjctsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
