/*
 * Declares the employment and business loan lookups as Retrofit GET methods returning RxJava
 * Observables.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.CyDksqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkhkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyjlcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.SyjlBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Six methods send access_token with pageNo and pageSize under the locqhd path and read a
 * different bean each. One anonymous method sends no token and queries by ID card and name
 * instead.
 */
public interface JycyApi {

    /**
     * The page number and page size go out as strings, so the caller formats them, for example "1"
     * and "10".
     */
    @GET("locqhd/jycy/ldlgl/syjl")
    Observable<SyjlBean> getSyjl(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    @GET("locqhd/jycy/ldlgl/jykn")
    Observable<JyknBean> getJykn(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    /**
     * This path and the other two xedk paths read loan data, while the ldlgl paths read labour
     * records.
     */
    @GET("locqhd/jycy/xedk/dkfkxx")
    Observable<JycyDkfkBean> getDkfkInfo(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    @GET("locqhd/jycy/xedk/dksqxx")
    Observable<CyDksqBean> getDksqInfo(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    /**
     * Has the same token and paging parameters as getSyjl but reads the jyjl path into a
     * JyjlcxBean.
     */
    @GET("locqhd/jycy/ldlgl/jyjl")
    Observable<JyjlcxBean> getJyjl(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    @GET("locqhd/jycy/xedk/dkhkxx")
    Observable<JycyDkhkBean> getDkhkInfo(@Query("access_token") String token, @Query("pageNo") String pageno, @Query("pageSize") String pagesize);

    /**
     * Needs no login token. The idcard argument is sent under the query name whichidcard, not
     * idcard.
     */
    @GET("api/jycy/anonymous/jycyz")
    Observable<JyCyzBean> getJycyz(@Query("whichidcard") String idcard,
                                          @Query("name") String name);

}
