/*
 * Declares the Retrofit calls of the account cancellation flow, each authenticated with the
 * access_token query parameter. The paths are numbered no2 through no8, but nothing here enforces
 * that order. The caller must carry the regkey value between the SMS, code-check and password
 * steps.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuitApi {

    @GET("api/jcxx/user/quit/no2/smscode")
    Observable<ResponseCodeMsgBean> sendQuitSmsCode(@Query("access_token") String authorization, @Query("regkey") String regkey);

    @GET("api/jcxx/user/quit/no3/checkcode")
    Observable<ResponseCodeMsgBean> checkQuitCode(@Query("access_token") String authorization, @Query("regkey") String regkey, @Query("code") String code);

    /**
     * The caller builds the request body and it is sent unchanged. Unlike the regkey steps, the
     * face and card-password steps carry their data only in that body.
     */
    @POST("api/jcxx/user/quit/no4/V2/face")
    Observable<AnonymousSignBean> submitQuitFace(@Query("access_token") String authorization, @Body RequestBody signParam);

    @POST("api/jcxx/user/quit/no5/pwdxg")
    Observable<ResponseCodeMsgBean> changeQuitPassword(@Query("access_token") String authorization, @Query("regkey") String regkey);

    @POST("api/jcxx/user/quit/no6/sbk/password")
    Observable<AnonymousSignBean> submitQuitPassword(@Query("access_token") String authorization, @Body RequestBody body);

    // 获取注销事项列表
    @GET("api/jcxx/user/quit/no8/del/matters")
    Observable<List<DeleteMatterBean>> getDeleteMatters(@Query("access_token") String authorization);
}
