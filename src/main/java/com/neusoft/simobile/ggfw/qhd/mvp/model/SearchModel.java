/*
 * Searches by name through QueryNameApi. queryResults sends only a name to queryByName.
 * queryResultsByPair adds mYwlx and calls queryByNameAndTypes. Both return a list of
 * QueryResultBean inside the service Observable, as is.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.QueryNameApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SearchModel extends BaseModel implements QueryResultModel {
    Application application;
    Gson errorHandler;
    List<QueryResultBean> queryResults;
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<QueryResultBean>> queryResultsByPair(String mYwlx, String mName) {
        // mYwlx comes first, then the name, matching queryByNameAndTypes; both are passed as
        // strings without checks.
        return mRepositoryManager.obtainRetrofitService(QueryNameApi.class).queryByNameAndTypes(mYwlx,mName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<List<QueryResultBean>> queryResults(String mName) {
        return mRepositoryManager.obtainRetrofitService(QueryNameApi.class).queryByName(mName);
    }
}
