/*
 * Declares Retrofit GET calls for paperless certificate and PDF services, each returning an RxJava
 * Observable that sends the request only when subscribed. Most methods take the full request
 * address through @Url and pass the token as the access_token query parameter. Retrofit resolves a
 * relative @Url against the base URL and uses an absolute one as it is. The last four methods use
 * fixed relative paths instead. Methods typed ResponseCodeMsgBean or List are converted from the
 * body by the configured converter, while those typed ResponseBody return the raw bytes.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PaperlessApi {

    //---------无纸化相关--------
    @GET
    Observable<ResponseCodeMsgBean> fetchCertByUrl(@Url String url, @Query("access_token") String authorization, @Query("aae011") String aae011);

    @GET
    Observable<ResponseCodeMsgBean> fetchCertNoPassword(@Url String url, @Query("access_token") String authorization);

    @GET
    Observable<ResponseCodeMsgBean> fetchBusinessPdfByUrl(@Url String url, @Query("access_token") String authorization,
                                                          @Query("businesstype") String businessType, @Query("flag") String flag);

    @GET
    Observable<ResponseCodeMsgBean> fetchFlagPdfByUrl(@Url String url, @Query("access_token") String authorization, @Query("flag") String flag);

    @GET
    Observable<ResponseCodeMsgBean> fetchAae001PdfByUrl(@Url String url, @Query("access_token") String authorization, @Query("aae001") String aae001);

    @GET
    Observable<ResponseCodeMsgBean> fetchAkr110PdfByUrl(@Url String url, @Query("access_token") String authorization,
                                                        @Query("aae001") String aae001, @Query("akr110") String akr110);

    /**
     * Returns the unconverted ResponseBody, as getPdfHistoryById below does, so the caller must
     * read and close the stream itself.
     */
    @GET
    Observable<ResponseBody> fetchPdfByUrl(@Url String url, @Query("access_token") String authorization, @Query("bussFlag") String bussFlag);

    /**
     * Adds the fixed X-Client-Name header to this request only. Methods without the annotation
     * send no such header.
     */
    @Headers("X-Client-Name:ggfwapp")
    @GET
    Observable<ResponseCodeMsgBean> fetchUrlPdf(@Url String url, @Query("access_token") String accessToken);

    @Headers("X-Client-Name:ggfwapp")
    @GET("api/paperless/pdf/history")
    Observable<List<ZmyzGetProofBean>> getPdfHistory(@Query("access_token") String accessToken, @Query("ywcode") String ywCode);

    @GET("api/pdf/shbzpdf/paper/items")
    Observable<List<ZmyzApplyItemsBean>> getPaperItems(@Query("access_token") String authorization);

    @Headers("X-Client-Name:ggfwapp")
    @GET("api/paperless/apply/items/v2")
    Observable<List<ZmyzApplyItemsBean>> getApplyItems(@Query("access_token") String authorization, @Query("address") String address);

    /**
     * Retrofit substitutes the id into the {id} path segment and URL-encodes it.
     */
    @Headers("X-Client-Name:ggfwapp")
    @GET("api/paperless/pdf/history/{id}")
    Observable<ResponseBody> getPdfHistoryById(@Path("id") String id, @Query("access_token") String authorization);
}
