// Stand-in for okhttputils' RequestCall: sends a built request by OkHttp and reports the answer on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private long readTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** How long to wait for the answer, in milliseconds. */
    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    /**
     * An answer other than 2xx is an error whose message is the answer's body; a request that got no
     * answer is an error without a response.
     */
    public <T> void execute(Callback<T> callback) {
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        if (readTimeOut > 0) {
            client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, null, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException error = new IOException(response.body().string());
                        OkHttpUtils.runOnMainThread(() -> callback.onError(call, error, response, 0));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response, 0);
                    OkHttpUtils.runOnMainThread(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, response, 0));
                }
            }
        });
    }
}
