/*
 * Wraps a ResponseBody together with the request that produced it. Length and content type pass
 * straight through. Reads go through a ForwardingSource that hands bytes on unchanged. source()
 * builds the buffered source lazily and caches it.
 */
package com.neusoft.simobile.ggfw.qhd.app;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class WrappedResponseBody extends ResponseBody {
    private final Request request;
    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public WrappedResponseBody(ResponseBody responseBody, Request request) {
        this.responseBody = responseBody;
        this.request = request;
    }

    /**
     * Returns the wrapped request's query parameter named by the argument, or null if the URL has
     * no such parameter.
     */
    public String encodeForUrl(String url) {
        return request.url().queryParameter(url);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Building the source only once means every call returns the same BufferedSource. A fresh
        // buffer on each call would lose bytes already pulled into an earlier buffer.
        if (bufferedSource == null) {
            // 装饰原始的 source
            ForwardingSource forwardingSource = new ForwardingSource(responseBody.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // 可以在这里处理或修改读取到的数据
                    return super.read(sink, byteCount);
                }
            };
            bufferedSource = Okio.buffer(forwardingSource);
        }
        return bufferedSource;
    }
}
