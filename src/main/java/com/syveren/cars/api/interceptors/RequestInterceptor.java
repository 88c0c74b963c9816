/*
 * Sets Accept-Encoding: gzip on every outgoing request, replacing any earlier value; OkHttp then
 * leaves the compressed body for the app to inflate.
 */
package com.syveren.cars.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks for a gzip-compressed body on every request; DecodeResponseInterceptor inflates it.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "gzip").build());
    }
}
