/*
 * Model contract with two queries that emit lists of QueryResultBean, one keyed by id and token
 * and the other by token alone.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import java.util.List;

import io.reactivex.Observable;

public interface QueryResultModel extends IModel{

    Observable<List<QueryResultBean>> queryResultsByPair(String id, String token);
    Observable<List<QueryResultBean>> queryResults(String token);

}
