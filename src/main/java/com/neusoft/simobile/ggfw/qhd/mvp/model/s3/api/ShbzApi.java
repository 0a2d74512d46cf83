/*
 * Declares social security queries, most of them against absolute URLs on another host so the base
 * URL is ignored for them. One is a code-table lookup on the relative aa10 path. No method here
 * sends an access token.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ShbzApi {

    @GET("https://he.12333.gov.cn/ggfw/service/shbz/apply/lhry/syj/anonymous/syjjg")
    Observable<SyjslResultBean> querySyjResult(@Query("apc001") String apc001, @Query("appcode") String appcode,
                                               @Query("applysrc") String applysrc, @Query("idcard") String idcard,
                                               @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize,
                                               @Query("flag") String flag);

    @GET("https://he.12333.gov.cn/ggfw/service/shbz/apply/lhry/syj/anonymous/shjgcx")
    Observable<LhyalJdBean> queryLhryShjg(@Query("idcard") String idcard, @Query("name") String name,
                                          @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * The argument named aa01 is sent as the key query parameter.
     */
    @GET("api/jcxx/code/aa10")
    Observable<List<AA10Bean>> getAa10Codes(@Query("key") String aa01);

    /**
     * Fetches a static JSON file with a fixed REBUILD header and no parameters, converted into
     * MessageBeanForSy.
     */
    @Headers("REBUILD: NONE")
    @GET("https://he.12333.gov.cn/config/message.json")
    Observable<MessageBeanForSy> getSyjMessage();
}
