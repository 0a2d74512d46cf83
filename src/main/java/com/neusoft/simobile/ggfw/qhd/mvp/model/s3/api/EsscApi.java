/*
 * Declares the electronic social security card requests as Retrofit methods that each return an
 * RxJava Observable. The HTTP call runs only when the Observable is subscribed. The relative paths
 * resolve against the base URL of the Retrofit instance that builds this interface. Every method
 * sends the token as the access_token query parameter, and the POST methods send their bean as a
 * body serialized by that instance's converter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSBKOrderPayChannelReqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthParms;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkOrderPayBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignParms;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 申领电子社保卡网络请求api.
 */
public interface EsscApi {
    /**
     * 申请信息
     */
    @GET("api/wecity/api/essc/apply")
    Observable<EsscSbkApplyBean> getApply(@Query("access_token")String token,@Query("channelNo") String channelNo);

    /**
     * The pay channel bean is sent as the request body, and the reply is read as an order pay
     * bean.
     */
    @POST("api/wecity/api/essc/order/pay")
    Observable<EsscSbkOrderPayBean> payOrder(@Query("access_token")String token,@Body EsscSBKOrderPayChannelReqBean esscSBKOrderPayChannelReqBean);

    @POST("api/wecity/api/essc/password/auth")
    Observable<EsscSbkAuthResponseBean> authPassword(@Query("access_token")String token, @Body EsscSbkAuthParms authParms);

    /**
     * Passes the sign parameters in the body, next to the access_token query value.
     */
    @POST("api/wecity/api/essc/token/sign")
    Observable<EsscSbkSignBean> signToken(@Query("access_token")String token, @Body EsscSbkSignParms esscSignParms);

    /**
     * Shares its path with getApply but uses POST. It takes the same bean type that getApply
     * returns.
     */
    @POST("api/wecity/api/essc/apply")
    Observable<EsscSbkResponseBean> submitApply(@Query("access_token")String token, @Body EsscSbkApplyBean esscSbkResponseBean);

}
