/*
 * Declares two anonymous lookups on the same name-query path, one of which adds a types filter.
 * Both send the X-Client-Name header and take no access token.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface QueryNameApi {

    @Headers("X-Client-Name:ggfwapp")
    @GET("api/jcxx/anonymous/v3/query/name")
    Observable<List<QueryResultBean>> queryByName(@Query("name") String queryName);

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null types sends the
     * same request as queryByName.
     */
    @Headers("X-Client-Name:ggfwapp")
    @GET("api/jcxx/anonymous/v3/query/name")
    Observable<List<QueryResultBean>> queryByNameAndTypes(@Query("name") String queryName, @Query("types") String types);
}
