/*
 * Declares two anonymous queries against absolute URLs on a separate host. Retrofit therefore
 * ignores the configured base URL for them, and no access token is sent.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RsrcApi {

    /**
     * Paging values are strings sent as given, so formatting pageNo and pageSize is left to the
     * caller.
     */
    @GET("https://www.qhdrsj.gov.cn/newplatform/ggfw/locqhd/anonymous/rsrc/daxx")
    Observable<RsrcDaxxBean> queryRsrcArchive(@Query("aac003") String aac003,
                                                             @Query("aac002") String aac002,
                                                             @Query("pageNo") String pageNo,
                                                             @Query("pageSize") String pageSize);

    @GET("https://www.qhdrsj.gov.cn/newplatform/ggfw/locqhd/anonymous/rsrc/jyjnjd")
    Observable<RsrcCjcxBean> queryRsrcCjcx(@Query("zkzh") String zkzh,
                                                            @Query("name") String name,
                                                            @Query("idcard") String idcard);
}
