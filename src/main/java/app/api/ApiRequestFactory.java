/*
 * Builds configured but unsent OkHttpUtils request builders for the service's endpoints, and
 * callers execute the returned builder themselves. Each method joins a root URL from ApiUrls with
 * fixed path segments and any ids, adds headers taken from AppConstants, and sets the body.
 * Requests to authUrl carry a clientId header. The face endpoints under baseUrl carry routerKey
 * and device headers instead.
 */
package app.api;

import com.neusoft.current.bean.FeedbackDTO;

import com.google.gson.Gson;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import app.constant.ApiUrls;
import app.constant.AppConstants;

import okhttp3.MediaType;

public class ApiRequestFactory {

    /**
     * The holder class is not initialized until getInstance first reads INSTANCE, and JVM class
     * initialization creates the instance once.
     */
    private static class SingletonHolder {
        private static final ApiRequestFactory INSTANCE = new ApiRequestFactory();
    }

    public static ApiRequestFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public PostStringBuilder postCheck(String planId, String content) {

        // For example, planId 42 gives authUrl + "/api/pub/v6/plan/42/check".
        String url = ApiUrls.authUrl + ApiUrls.planDetailPath + planId + ApiUrls.checkPath;

        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.postString();
        builder.addHeader("clientId", AppConstants.serviceType);
        // The cast relies on postString() producing a PostStringBuilder. The cast gives access to
        // content and mediaType, and the header added before it stays on the same object.
        PostStringBuilder request = (PostStringBuilder) builder;
        request.content(content);
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.url(url);
        return request;
    }

    public PostStringBuilder initializeFace(String content) {
        // No media type is set on this request, so the builder's default applies to the body.
        String url = ApiUrls.baseUrl + ApiUrls.initializePath;

        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.postString();
        builder.addHeader("routerKey", AppConstants.regionCode);
        builder.addHeader("deviceType", "APP");
        PostStringBuilder request = (PostStringBuilder) builder;
        request.content(content);
        request.url(url);
        return request;
    }

    public PostStringBuilder submitFeedback(String recordId, String sui, String desc, String name, String contact, String phone) {
        // The feedback fields plus AppConstants.ywType are serialized to JSON with Gson. The
        // record id goes into the path, so recordId 7 gives authUrl +
        // "/api/pub/record/7/insertFeedback".
        FeedbackDTO feedbackDTO = new FeedbackDTO(sui, desc, AppConstants.ywType, name, contact, phone);
        String content = new Gson().toJson(feedbackDTO);
        String url = ApiUrls.authUrl + ApiUrls.recordPath + recordId + ApiUrls.insertFeedbackPath;

        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.postString();
        builder.addHeader("clientId", AppConstants.serviceType);
        PostStringBuilder request = (PostStringBuilder) builder;
        request.content(content);
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.url(url);
        return request;
    }

    public PostStringBuilder getPlanList(String nodeId, int pageNo, int pageSize) {
        // nodeId is not part of the URL and is sent as the raw request body. Paging goes into the
        // query string, so page 1 and size 20 add "?pageNo=1&pageSize=20".
        String url = ApiUrls.authUrl + ApiUrls.planPath + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.postString();
        builder.addHeader("clientId", AppConstants.serviceType);
        PostStringBuilder request = (PostStringBuilder) builder;
        request.content(nodeId);
        request.url(url);
        return request;
    }

    public com.zhy.http.okhttp.builder.GetBuilder getRecordList(String idCard, String pageNo, String pageSize) {
        // The id card and paging values are concatenated into the query string exactly as passed,
        // with no encoding. The GET builder gets no headers.
        String url = ApiUrls.authUrl + ApiUrls.noPlanRecordPath + "?idcard=" + idCard + "&pageNo=" + pageNo + "&pageSize=" + pageSize;
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.get();
        builder.url(url);
        return (com.zhy.http.okhttp.builder.GetBuilder) builder;
    }

    public PostStringBuilder queryFaceResult(String content) {
        String url = ApiUrls.baseUrl + ApiUrls.queryResultPath;
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = com.zhy.http.okhttp.OkHttpUtils.postString();
        // The result query sends the full set of device and business headers. eventAddress and
        // ywCode are fixed, and the rest come from AppConstants.
        builder.addHeader("routerKey", AppConstants.regionCode);
        builder.addHeader("eventAddress", "1");
        builder.addHeader("deviceCode", AppConstants.deviceCode);
        builder.addHeader("deviceType", AppConstants.deviceType);
        builder.addHeader("ywType", AppConstants.ywType);
        builder.addHeader("ywCode", "01");
        builder.addHeader("terminalName", AppConstants.terminalName);
        PostStringBuilder request = (PostStringBuilder) builder;
        request.content(content);
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.url(url);
        return request;
    }


}
