package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayReq;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.WXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 缴费代理接口
 */
public interface CcjmApi {

    //查询城市相关信息
    @GET("https://billing.example:9091/payproxy/api/{cxjm}/v1/tip/{institution}")
    Observable<WXBean> getWxTip(@Path("cxjm") String code,
                                @Path("institution") String type);

    /**
     * 用身份证号和代码查询订单列表
     *
     * @param city
     * @param ident
     * @param channel
     * @return
     */
    @POST("https://billing.example:9091/payproxy/api/{cxjm}/v1/person/{idcard}/order")
    Observable<DetailBean> postOrder(@Path("cxjm") String city,
                                     @Path("idcard") String ident,
                                     @Query(value = "bizNos") String channel);

    /**
     * 请求指定地址
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> fetchUrl(@Url String url);

    /**
     * 获取全部城市的code值
     *
     * @return
     */
    @GET("https://billing.example:9091/payproxy/api/v1/payments")
    Observable<List<JfListBean>> getPayments(@Query(value = "groupids") String code);

    /**
     * 获取缴费信息列表
     *
     * @param citycode
     * @param idcard
     * @return
     */
    @GET("https://billing.example:9091/payproxy/api/{cxjm}/v1/person/{idcard}/orderinfo/")
    Observable<List<PayInfoBean>> getPayInfo(@Path("cxjm") String citycode,
                                             @Path("idcard") String idcard);

    /**
     * 创建缴费订单
     *
     * @param code
     * @param idcard
     * @param userid
     * @param payReq
     * @return
     */
    @POST("https://billing.example:9091/payproxy/api/{cxjm}/v1/person/{idcard}/pay")
    Observable<XiadanBean> createPayment(@Path("cxjm") String code,
                                         @Path("idcard") String idcard,
                                         @Query(value = "userid") String userid,
                                         @Body PayReq payReq);

    /**
     * 订单查询
     *
     * @param spCode
     * @return
     */
    @GET("https://billing.example:9091/payproxy/api/v1/transactions")
    Observable<List<BillBean>> getTransactions(@Query(value = "userId") String spCode);

}
