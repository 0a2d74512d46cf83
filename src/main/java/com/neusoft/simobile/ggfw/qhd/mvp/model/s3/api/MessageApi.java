package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 用户与消息相关
 */
public interface MessageApi {

    /**
     * Home - Get Special Functions
     *
     * @param groupId groupId
     * @param group   指定的key
     * @return List<HomeViewBean>
     */
    @GET("api/jcxx/anonymous/v3/functions/top")
    Observable<List<HomeViewBean>> getTopFunctions(@Query("groupId") String groupId, @Query("type") String group);
    //新闻通知
    @GET("api/jcxx/xxzx/information")
    Observable<GetTzNewBean> getInformation(@Query("itype") String itype, @Query("postTitle") String postTitle, @Query("pageNo") String pageNo, @Query("pageSize") String pagesize);

    /**
     * Home - Get Hot Functions
     *
     * @return List<HomeViewBean.ItemsBean>
     */
    @GET("api/jcxx/anonymous/v3/functions/hot")
    Observable<List<HomeViewBean.ItemsBean>> getHotFunctions();

    /**
     * Home - Get Special Functions
     *
     * @return List<HomeViewBean>
     */
    @GET("api/jcxx/anonymous/v3/functions/top")
    Observable<List<HomeViewBean>> getTopFunctionsDefault();

    /**
     * Message - Get Message Config
     *
     * @return MessageBean
     */
    @GET("https://config.example/ggfw/config/message.json")
    @Headers("REBUILD:NONE")
    Observable<MessageBean> getMessageConfig();

    /**
     * Message - Get Messages
     *
     * @param accessToken access token
     * @param time        time
     * @return List<AccountBean>
     */
    @GET("api/jcxx/xxzx/message")
    Observable<List<AccountBean>> getMessages(@Query("access_token") String accessToken, @Query("time") String time);

    /**
     * Message - Get Unlogin Records
     *
     * @param pageNo   page no
     * @param pageSize page size
     * @return PushRecordBean
     */
    @GET("https://backend.example/ggfw/dev/ggfw/api/jcxx/xxzx/anonymous/record")
    Observable<PushRecordBean> getAnonRecords(@Query("pageNo") String pageNo,
                                              @Query("pageSize") String pageSize);

    /**
     * Message - Get Push Records
     *
     * @param accessToken access token
     * @param pageNo      page no
     * @param pageSize    page size
     * @return PushRecordBean
     */
    @GET("https://backend.example/ggfw/dev/ggfw/api/jcxx/xxzx/record")
    Observable<PushRecordBean> getPushRecords(@Query("access_token") String accessToken,
                                              @Query("pageNo") String pageNo,
                                              @Query("pageSize") String pageSize);

    /**
     * Home - Get Up App Info
     *
     * @return UpAppBean
     */
    @GET("https://config.example/ggfw/appstore/app/ggfw-android.json")
    @Headers("REBUILD: NONE")
    Observable<UpAppBean> getUpAppInfo();

    /**
     * 查询报销信息
     *
     * @return
     */
    @GET("locsjz/shbz/ylbx/bxxxcx")
    Observable<List<BXXXCXBean>> getBxxxcx(@Query("access_token") String access_token);
}
