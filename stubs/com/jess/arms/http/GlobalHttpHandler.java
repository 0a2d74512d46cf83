// Stand-in for MVPArms' GlobalHttpHandler: the app's hook on every OkHttp request and response
// (plugged into the OkHttpClient through GlobalHttpInterceptor).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
