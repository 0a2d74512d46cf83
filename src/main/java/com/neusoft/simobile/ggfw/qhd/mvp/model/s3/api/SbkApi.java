/*
 * Declares the Retrofit calls for the social security card features. These cover card status and
 * binding under the user's access token, and anonymous reads and writes of application info keyed
 * by whichidcard. They also cover information-centre SMS codes and service password changes. Some
 * paths share one address and differ only in HTTP method, such as saving and reading apply info or
 * sending and checking the SMS code, so the annotation decides which operation runs. Every call
 * returns an RxJava Observable that makes the request only when subscribed.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkUpimgListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SbkApi {

    //-----------------------社保卡--------------
    @GET("api/jcxx/user/jgsbk")
    Observable<ResponseCodeMsgBean> getSbkStatus(@Query("access_token") String authorization, @Query("accessKey") String accessKey);

    /**
     * bindSbk posts to the same path without the /code suffix, adding checkedValue, whichname and
     * the received code.
     */
    @POST("api/jcxx/user/gssbk/{whichidcard}/code")
    Observable<ResponseCodeMsgBean> sendSbkCode(@Path("whichidcard") String whichidcard, @Query("access_token") String authorization, @Query("mobile") String mobile);

    /**
     * Every binding field travels as a query parameter on a POST with no body. Retrofit drops any
     * parameter whose value is null.
     */
    @POST("api/jcxx/user/gssbk/{whichidcard}")
    Observable<ResponseCodeMsgBean> bindSbk(@Path("whichidcard") String whichidcard, @Query("access_token") String authorization,
                                            @Query("checkedValue") String checkedValue, @Query("whichname") String whichname,
                                            @Query("mobile") String mobile, @Query("code") String code);

    /**
     * Takes no token and no parameters, and returns the response converted into SbkZkwdBean items.
     */
    @GET("api/sbk/anonymous/zkwd")
    Observable<List<SbkZkwdBean>> getZkwdList();

    // 服务密码重置
    @POST("api/jcxx/user/fwmm/reset")
    Observable<ResponseCodeMsgBean> resetFwPassword(@Body RequestBody signParam, @Query("access_token") String authorization);

    /**
     * A GET on the gssbk base path, without the whichidcard segment used by the POST calls above.
     */
    @GET("api/jcxx/user/gssbk")
    Observable<ResponseCodeMsgBean> queryGssbk(@Query("access_token") String authorization, @Query("checkedValue") String checkedValue, @Query("accessKey") String accessKey);

    // 提交申请信息
    @POST("service/sbk/anonymous/apply/info")
    Observable<ResponseCodeMsgBean> saveSbkApplyInfo(@Body RequestBody saveApplyParam);

    // 查询信息
    @GET("service/sbk/anonymous/apply/info")
    Observable<SbkLoadinfoBean> getSbkApplyInfo(@Query("whichidcard") String whichidcard);

    /**
     * A PUT whose body is the whole image list, converted by the configured converter. As in
     * getSbkApplyInfo, whichidcard goes in the query.
     */
    @PUT("service/sbk/anonymous/apply/infoall")
    Observable<ResponseCodeMsgBean> submitSbkApplyInfoAll(@Query("whichidcard") String whichidcard, @Body List<SbkUpimgListBean> sbkupimglist);

    // 信息中心发验证码
    @POST("api/jcxx/xxzx/anonymous/smscode")
    Observable<SmsCodeValidateDTO> sendXxzxSmsCode(@Query("mobile") String mobile);

    // 信息中心校验验证吗
    @GET("api/jcxx/xxzx/anonymous/smscode")
    Observable<SmsCodeValidateDTO> validateSmsCode(@Query("mobile") String mobile, @Query("code") String code);

    // 修改服务密码
    @GET("api/jcxx/user/fwmmxg")
    Observable<ExceptionBean> changeFwPassword(@Query("access_token") String authorization,
                                               @Query("oldpass") String oldPassword,
                                               @Query("newpass") String newPassword);

    // 社保卡信息获取
    @GET("api/jcxx/user/getsbkinfo")
    Observable<SbkInfoBean> getSbkInfo(@Query("access_token") String authorization);

    // 社保卡手机号和通信地址更新
    @GET("api/jcxx/user/updatesbktel")
    Observable<ExceptionBean> updateSbkTel(@Query("access_token") String authorization,
                                           @Query("mobile") String mobile,
                                           @Query("address") String address);

    /**
     * The Java parameter names differ from the query keys: usernameCode is sent as membername and
     * sbkCardId as memberid. BusiRequestType keeps its capital letters as written.
     */
    @GET("api/sbk/anonymous/selfHCInfoManage")
    Observable<SbkSlztBean> getSelfHcInfo(@Query("membername") String usernameCode,
                                          @Query("memberid") String sbkCardId,
                                          @Query("BusiRequestType") String busiRequestType);
}
