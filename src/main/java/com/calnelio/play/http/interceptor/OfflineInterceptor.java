/*
 * When there is no network, rewrites each request's Cache-Control to only-if-cached. OkHttp then
 * answers from its cache, or with a 504 when nothing is stored, instead of trying the network.
 * With a connection, requests pass through unchanged.
 */
package com.calnelio.play.http.interceptor;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.utils.NetUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网时只读取缓存
 */
public class OfflineInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetUtils.isAvailable(AppContext.context())) {
            request = request.newBuilder()
                             .header("Cache-Control", "public, only-if-cached")
                             .build();
        }
        return chain.proceed(request);
    }
}
