/*
 * Declares the service guide lookups as Retrofit GET methods returning RxJava Observables. The
 * three catalogue searches page by pageNo and pageSize passed as strings, and the last method
 * returns the raw body without conversion.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 服务指引api.
 */
public interface FwzyApi {

    /**
     * 业务类型
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("api/jcxx/fwzy/ypml")
    Observable<YpmlBean> getYpml(@Query("aka061") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Has the same paging shape as getYpml but filters on aka091 instead of aka061.
     */
    @GET("api/jcxx/fwzy/zlml")
    Observable<ZlmlBean> getZlml(@Query("aka091") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Sends six query values. Retrofit leaves out any query parameter whose value is null, so
     * callers can skip a filter by passing null.
     */
    @GET("api/jcxx/fwzy/yyyd")
    Observable<DdydBean> getYyyd(@Query("akb021") String yydm,
                                 @Query("aae006") String date,
                                 @Query("aab034") String aab034,
                                 @Query("aka101") String yy,
                                 @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 慢性病目录: the catalogue as a web page.
     */
    @GET("api/jcxx/fwzy/mbml")
    Observable<ResponseBody> getMbml();

}
