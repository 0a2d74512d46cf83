// Stand-in for okhttputils' Callback: turns an answer into a result and receives it, or the error.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Reads the result from a 2xx answer; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onResponse(T response, int id);

    /** The request failed; response is null when no answer came. Hands on to onError(call, e, id). */
    public void onError(Call call, Exception e, Response response, int id) {
        onError(call, e, id);
    }

    public void onError(Call call, Exception e, int id) {
    }
}
