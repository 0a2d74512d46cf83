package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AgreementVersionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.RestPwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AuthInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginRequestBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.KeyMobileBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.setPasswordResult;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.verficaCode;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户相关
 */
public interface UserApi {

    /**
     * User - login by auth code
     *
     * @param grant       grant type
     * @param appkey      client id
     * @param appsecret   client secret
     * @param sourceType  source
     * @param mode        mode
     * @param timestamp   时间戳
     * @param userName    用户名
     * @param password    密码
     * @param authCode    auth code
     * @param deviceToken 推送device token
     * @return            LoginBean
     */
    @POST("open/oauth/token")
    Observable<LoginBean> loginByAuthCode(@Query("grant_type") String grant,
                                          @Query("client_id") String appkey,
                                          @Query("client_secret") String appsecret,
                                          @Query("source") String sourceType,
                                          @Query("mode") String mode,
                                          @Query("time") String timestamp,
                                          @Query("username") String userName,
                                          @Query("password") String password,
                                          @Query("auth_code") String authCode,
                                          @Query("deviceId") String deviceToken);

    /**
     * User - Login By RefreshToken
     *
     * @param grantType    refresh token
     * @param appKey       client id
     * @param appSecret    client secret
     * @param oAuthToken   refresh token
     * @param refreshToken access token
     * @return LoginBean
     */
    @POST("open/oauth/token")
    Observable<LoginBean> loginByRefreshToken(@Query("grant_type") String grantType,
                                              @Query("client_id") String appKey,
                                              @Query("client_secret") String appSecret,
                                              @Query("refresh_token") String oAuthToken,
                                              @Query("access_token") String refreshToken);

    /**
     * User - Login By Password
     *
     * @param grantType    password
     * @param appKey       client id
     * @param appSecret    client secret
     * @param userName     登录userName
     * @param password     登录password
     * @param deviceToken  推送device token
     * @param deviceToken2 cache id
     * @return LoginBean
     */
    @POST("open/oauth/token")
    Observable<LoginBean> loginByPassword(@Query("grant_type") String grantType,
                                          @Query("client_id") String appKey,
                                          @Query("client_secret") String appSecret,
                                          @Query("username") String userName,
                                          @Query("password") String password,
                                          @Query("deviceId") String deviceToken,
                                          @Query("cacheId") String deviceToken2);


    /**
     * User - Pre Login.
     * 获取sbk授权方式
     * @param loginRequestBean {@link LoginRequestBean}
     * @return                 {@link LoginBean}
     */
    @Headers("X-Client-Name:ggfwapp")
    @POST("locsjz/prelogin")
    Observable<LoginBean> preLogin(@Body LoginRequestBean loginRequestBean);

    /**
     * User - Update Password.
     *
     * @param accessToken access token
     * @param vcode       验证码
     * @param oldPsd      旧password
     * @param newPsd      新password
     * @return CodeandMessage
     */
    @POST("api/jcxx/user/password")
    Observable<CodeandMessage> updatePassword(@Query("access_token") String accessToken,
                                              @Query("vcode") String vcode,
                                              @Query("opassword") String oldPsd,
                                              @Query("npassword") String newPsd);

    /**
     * User - Reg Request regsm sm
     *
     * @param idCard ID card
     * @param regkey reg key
     * @return CodeandMessage
     */
    @GET("api/jcxx/anonymous/regsm/{idcard}/mobile/code")
    Observable<CodeandMessage> requestRegMobileCode(@Path("idcard") String idCard,
                                                    @Query("regkey") String regkey);

    /**
     * User - Reg Request regface  sm Code
     *
     * @param idCard    证件号
     * @param regKey    reg key
     * @param mobileNum 手机号
     * @return CodeandMessage
     */
    @GET("api/jcxx/anonymous/regface/{idcard}/mobile/code")
    Observable<CodeandMessage> requestFaceMobileCode(@Path("idcard") String idCard,
                                                     @Query("regkey") String regKey,
                                                     @Query("mobile") String mobileNum);

    /**
     * User - Challenge Reg Sm Code
     *
     * @param idCard 证件号
     * @param regkey reg key
     * @param code   短信code
     * @return ResponseCodeMsgBean
     */
    @POST("api/jcxx/anonymous/regsm/{idcard}/mobile/code")
    Observable<ResponseCodeMsgBean> submitRegSmsCode(@Path("idcard") String idCard,
                                                     @Query("regkey") String regkey,
                                                     @Query("code") String code);

    /**
     * User - Upload Photo Initialize
     *
     * @param requestBody 请求body
     * @return AnonymousSignBean
     */
    @POST("api/jcxx/anonymous/face/alipay/initialize")
    Observable<AnonymousSignBean> initAlipayFace(@Body RequestBody requestBody);

    /**
     * 上传照片
     *
     * @param requestBody 请求body
     * @return AnonymousSignBean
     */
    @POST("api/jcxx/anonymous/face/alipay/auth")
    Observable<AnonymousSignBean> authAlipayFace(@Body RequestBody requestBody);

    /**
     * User - Register
     *
     * @param idcard idcard
     * @param regkey regkey
     * @param pass   pass
     * @return CodeandMessage
     */
    @POST("api/jcxx/anonymous/regsm/{idcard}")
    Observable<CodeandMessage> register(@Path("idcard") String idcard,
                                        @Query("regkey") String regkey,
                                        @Query("pass") String pass);

    /**
     * User - Get Alipay Login
     */
    @GET("api/scan/alipay/anonymous/login")
    Observable<AuthInfoBean> getAlipayLogin();

    /**
     * User - Get User Info
     *
     * @param accessToken access token
     * @return UserInfoBean
     */
    @GET("api/jcxx/user/userinfo")
    Observable<UserInfoBean> getUserInfo(@Query("access_token") String accessToken);

    /**
     * User - Code aa10
     */
    @GET("api/jcxx/code/aa10")
    Observable<List<AA10Bean>> getAa10Codes();

    /**
     * ZhmmSbk - reset Password step2
     *
     * @param idcard idcard
     * @param regkey regkey
     * @param pass   pass
     * @return RestPwdBean
     */
    @POST("api/jcxx/anonymous/changepwd/pwdxg")
    Observable<RestPwdBean> changePassword(@Query("idcard") String idcard,
                                           @Query("regkey") String regkey,
                                           @Query("pass") String pass);

    /**
     * ZhmmSbk - reset Password step1
     *
     * @return ZhmmSbkResult
     */
    @POST("api/jcxx/reg/resetpassword1")
    Observable<ZhmmSbkResult> resetPasswordStep1(@Body ZhmmSbkBean zhmmSbkBean);

    /**
     * Send Pwd Sms Code
     *
     * @param idCard id card
     * @param regKey reg key
     * @return verficaCode
     */
    @GET("api/jcxx/anonymous/changepwd/smscode")
    Observable<verficaCode> sendPwdSmsCode(@Query("idcard") String idCard,
                                           @Query("regkey") String regKey);

    /**
     * Check Pwd Code
     *
     * @param idCard idcard
     * @param regKey regkey
     * @param code   code
     * @return ResponseCodeMsgBean
     */
    @GET("api/jcxx/anonymous/changepwd/checkcode")
    Observable<ResponseCodeMsgBean> checkPwdCode(@Query("idcard") String idCard,
                                                 @Query("regkey") String regKey,
                                                 @Query("code") String code);

    /**
     * User - Judge User Exists
     *
     * @param idCard id card
     * @return ResponseCodeMsgBean
     */
    @GET("api/jcxx/reg/checkuser")
    Observable<ResponseCodeMsgBean> checkUserExists(@Query("whichidcard") String idCard);

    /**
     * User - Set Password
     *
     * @param pass password
     * @return setPasswordResult
     */
    @POST("api/jcxx/reg/resetpassword2")
    Observable<setPasswordResult> setPassword(@Body SetPsdBean pass);

    /**
     * User -  更换mobile
     *
     * @param idCard idcard
     * @param regKey regkey
     * @param mobile mobile
     * @param code   code
     * @return CodeandMessage
     */
    @POST("api/jcxx/anonymous/regface/{idcard}/mobile/update")
    Observable<CodeandMessage> updateRegMobile(@Path("idcard") String idCard,
                                               @Query("regkey") String regKey,
                                               @Query("mobile") String mobile,
                                               @Query("code") String code);

    /**
     * User -  获取手机号
     *
     * @param idCard id card
     * @return KeyMobileBean
     */
    @GET("api/jcxx/anonymous/regsm/{idcard}/mobile")
    Observable<KeyMobileBean> getRegKeyMobile(@Path("idcard") String idCard);

    /**
     * valid user - 判断是否是注册用户
     *
     * @param idCard 身份证号
     * @return TestIdcardRst
     */
    @GET("api/jcxx/anonymous/changepwd/getphone")
    Observable<TestIdcardRst> getPhoneByIdcard(@Query("idcard") String idCard);

    /**
     * 获取协议版本号
     *
     * @return
     */
    @GET("https://static.example/agreement/version.json")
    @Headers("REBUILD: NONE")
    Observable<List<AgreementVersionBean>> getAgreementVersions();

    /**
     * 上传人脸
     *
     * @param requestBody
     * @return
     */
    @POST("api/jcxx/certification/anonymous/v2/face")
    Observable<AnonymousSignBean> initFaceAuth(@Body RequestBody requestBody);
}
