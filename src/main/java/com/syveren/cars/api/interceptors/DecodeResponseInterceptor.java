/*
 * Sends the request on and, only when the response says gzip, wraps its body in a stream that
 * inflates it as it is read.
 */
package com.syveren.cars.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Inflates a body sent with Content-Encoding: gzip; any other response passes unchanged.
 */
public class DecodeResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A missing header is null, which never matches, so such a response passes through as is.
        if (!"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        ResponseBody body = response.body();
        // Both headers describe the compressed bytes; the length of -1 marks the inflated length
        // as unknown.
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(ResponseBody.create(body.contentType(), -1,
                        Okio.buffer(new GzipSource(body.source()))))
                .build();
    }
}
