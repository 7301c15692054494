/*
 * OkHttp interceptor that reports download progress. It lets the request proceed, then swaps the
 * response body for a wrapper whose source counts bytes as the consumer reads them and calls the
 * listener after each read. Length and media type pass straight through from the wrapped body.
 * ApiRequests.downloadFile adds it as a network interceptor on a client derived for each download.
 */
package com.lorvivik.protect.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ApiInterceptorProgress implements Interceptor {

    private final ApiProgressListener progressListener;

    public ApiInterceptorProgress(ApiProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Progress is reported only as the body is consumed; the interceptor itself reads nothing.
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        return response.newBuilder()
                .body(new ProgressResponseBody(responseBody, progressListener))
                .build();
    }

    static class ProgressResponseBody extends ResponseBody {

        final ResponseBody body;
        final ApiProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ApiProgressListener progressListener) {
            this.body = responseBody;
            this.listener = progressListener;
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once and cached, so repeated source() calls share one
            // stream and one running total.
            if (null == bufferedSource) {
                bufferedSource = Okio.buffer(new ForwardingSource(body.source()) {

                    long bytesRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // read returns -1 at end of stream, and adding 0 then keeps the total. For
                        // example, reads of 8192, 8192, 100 and -1 report 8192, 16384, 16484 and
                        // 16484.
                        bytesRead += count != -1 ? count : 0L;

                        // total is body.contentLength(), which OkHttp reports as -1 when the
                        // length is unknown. done is true only on the final -1 read.
                        listener.update(bytesRead, body.contentLength(), count == -1);

                        return count;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
