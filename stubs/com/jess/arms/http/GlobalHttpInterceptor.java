// Stand-in for MVPArms' request interceptor: an OkHttp Interceptor that runs a GlobalHttpHandler before each request
// and on each response, giving it the body text without consuming the body.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GlobalHttpInterceptor implements Interceptor {

    private final GlobalHttpHandler handler;

    public GlobalHttpInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
        String result = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        return handler.onHttpResultResponse(result, chain, response);
    }
}
