package app.api;

import com.neusoft.current.bean.FeedbackDTO;

import d.a.a.f_2;
import d.d.a.a.b.d_2;

import app.constant.ApiUrls;
import app.constant.AppConstants;

import j.v;

public class ApiRequestFactory {

    private static class SingletonHolder {
        private static final ApiRequestFactory INSTANCE = new ApiRequestFactory();
    }

    public static ApiRequestFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public d_2 postCheck(String planId, String content) {

        String url = ApiUrls.authUrl + "/" + ApiUrls.planDetailPath + planId + ApiUrls.checkPath;

        d.d.a.a.b.b builder = d.d.a.a.a.i();
        builder.a("clientId", AppConstants.serviceType);
        d_2 request = (d_2) builder;
        request.d(content);
        request.e(v.d("application/json; charset=utf-8"));
        request.b(url);
        return request;
    }

    public d_2 initializeFace(String content) {
        String url = ApiUrls.baseUrl + ApiUrls.initializePath;

        d.d.a.a.b.b builder = d.d.a.a.a.i();
        builder.a("routerKey", AppConstants.regionCode);
        builder.a("deviceType", "APP");
        d_2 request = (d_2) builder;
        request.d(content);
        request.b(url);
        return request;
    }

    public d_2 submitFeedback(String recordId, String sui, String desc, String name, String contact, String phone) {
        FeedbackDTO feedbackDTO = new FeedbackDTO(sui, desc, AppConstants.ywType, name, contact, phone);
        String content = new f_2().u(feedbackDTO);
        String url = ApiUrls.authUrl + ApiUrls.recordPath + recordId + ApiUrls.insertFeedbackPath;

        d.d.a.a.b.b builder = d.d.a.a.a.i();
        builder.a("clientId", AppConstants.serviceType);
        d_2 request = (d_2) builder;
        request.d(content);
        request.e(v.d("application/json; charset=utf-8"));
        request.b(url);
        return request;
    }

    public d_2 getPlanList(String nodeId, int pageNo, int pageSize) {
        String url = ApiUrls.authUrl + ApiUrls.planPath + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        d.d.a.a.b.b builder = d.d.a.a.a.i();
        builder.a("clientId", AppConstants.serviceType);
        d_2 request = (d_2) builder;
        request.d(nodeId);
        request.b(url);
        return request;
    }

    public d.d.a.a.b.a getRecordList(String idCard, String pageNo, String pageSize) {
        String url = ApiUrls.authUrl + ApiUrls.noPlanRecordPath + "?idcard=" + idCard + "&pageNo=" + pageNo + "&pageSize=" + pageSize;
        d.d.a.a.b.b builder = d.d.a.a.a.b();
        builder.b(url);
        return (d.d.a.a.b.a) builder;
    }

    public d_2 queryFaceResult(String content) {
        String url = ApiUrls.baseUrl + ApiUrls.queryResultPath;
        d.d.a.a.b.b builder = d.d.a.a.a.i();
        builder.a("routerKey", AppConstants.regionCode);
        builder.a("eventAddress", "1");
        builder.a("deviceCode", AppConstants.deviceCode);
        builder.a("deviceType", AppConstants.deviceType);
        builder.a("ywType", AppConstants.ywType);
        builder.a("ywCode", "01");
        builder.a("terminalName", AppConstants.terminalName);
        d_2 request = (d_2) builder;
        request.d(content);
        request.e(v.d("application/json; charset=utf-8"));
        request.b(url);
        return request;
    }


}
