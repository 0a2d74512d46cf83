/*
 * Singleton that posts a request body through the OkHttp client held by OkHttpUtils and reports
 * the outcome to an HttpCallBack. asyncPost builds the request and enqueues it; network failures,
 * non-2xx answers and body read errors all go to onError, and a 2xx answer goes to onSuccess with
 * the body text, each switched to the main thread first.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts over the app's OkHttp client and answers on the main thread.
 */
public class MyOkHttpClient {

    private static final MyOkHttpClient INSTANCE = new MyOkHttpClient();

    public static MyOkHttpClient getInstance() {
        return INSTANCE;
    }

    /** An answer other than 2xx, or none, is an error. */
    public void asyncPost(String url, RequestBody body, final HttpCallBack callBack) {
        final Request request = new Request.Builder().url(url).post(body).build();
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMainThread(() -> callBack.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so the text of a failed answer
                    // becomes the IOException message given to onError.
                    String result = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException(result);
                    }
                    OkHttpUtils.runOnMainThread(() -> callBack.onSuccess(request, result));
                } catch (IOException e) {
                    OkHttpUtils.runOnMainThread(() -> callBack.onError(request, e));
                }
            }
        });
    }

    /**
     * Both methods run on the main thread, and the Request passed back is the very one asyncPost
     * built, so callers can match answers to requests.
     */
    public interface HttpCallBack {
        void onError(Request request, IOException e);

        void onSuccess(Request request, String result);
    }
}
