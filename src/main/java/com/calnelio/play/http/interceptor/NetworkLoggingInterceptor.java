/*
 * Forwards each request down the chain and returns the response as received, reading
 * System.nanoTime before and after the call.
 */
package com.calnelio.play.http.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class NetworkLoggingInterceptor extends BaseInterceptor {
    private static final String TAG = "NetworkLoggingInterceptor";

    public NetworkLoggingInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        System.nanoTime();
        Request request = chain.request();
        Response response = chain.proceed(request);
        System.nanoTime();
        return response;
    }
}
