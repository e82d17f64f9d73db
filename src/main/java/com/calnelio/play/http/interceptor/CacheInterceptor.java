/*
 * Application-level interceptor that rewrites each request's Cache-Control according to the
 * CacheType in its cache header, which decides whether OkHttp answers from its cache or from the
 * network. For FORCE_CACHE and CACHE_ELSE_NETWORK it first probes the shared client's cache
 * through getResponseByCache and closes the probe response at once. For NETWORK_ELSE_CACHE and
 * DEFAULT it chooses by current connectivity. The rewritten request then goes down the chain, and
 * the response comes back as it is.
 */
package com.calnelio.play.http.interceptor;

import android.content.Context;

import com.calnelio.play.common.utils.NetUtils;
import com.calnelio.play.http.CacheType;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.OkType;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求缓存拦截器
 */
public class CacheInterceptor extends BaseInterceptor {
    private OkType type;
    /**
     * Used for the connectivity checks in the NETWORK_ELSE_CACHE and DEFAULT branches.
     */
    private Context context;


    public CacheInterceptor(OkType type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        NetUtils.isAvailable(context);

        Request request = chain.request();
        // The rewrite must happen before proceed, because OkHttp's own cache step further down the
        // chain reads the request's Cache-Control.
        request = getApplicationRequest(request, type);

        Response originalResponse = chain.proceed(request);
        return getApplicationResponse(originalResponse, type, request);
    }

    /**
     * 根据缓存类型设置不同的值，来控制请求使用网络还是使用缓存
     */
    private Request getApplicationRequest(Request request, OkType type) throws IOException {
        CacheType requestCacheType = getRequestCacheType(request);

        // getInstance is called before the client is read. The client may still be null, and the
        // branches that use it check for that.
        HttpRetrofit.getInstance();
        OkHttpClient client = HttpRetrofit.getOkHttpClient();

        switch (requestCacheType) {
            case FORCE_CACHE:
                request = request.newBuilder()
                                 .cacheControl(CacheControl.FORCE_CACHE)
                                 .build();
                // With no client, the probe is skipped and the forced-cache request goes on. With
                // a client but no stored entry, the call fails here with IOException and never
                // reaches OkHttp.
                Response responseByCache = client == null ? null : getResponseByCache(client.cache(), request);
                if (client != null && responseByCache == null) {
                    throw new IOException("NO CACHE!");
                }
                if (responseByCache != null) {
                    // The probe only tests whether an entry exists; closing it releases the
                    // snapshot it holds.
                    responseByCache.close();
                }
                break;
            case FORCE_NETWORK:
                request = request.newBuilder()
                                 .cacheControl(CacheControl.FORCE_NETWORK)
                                 .build();
                break;
            case CACHE_ELSE_NETWORK:
                // Without a client, the request is left unchanged and keeps whatever Cache-Control
                // it already had.
                if (client == null) {
                    break;
                }
                // For example, a stored entry gives FORCE_CACHE, so OkHttp serves it even when it
                // is stale. No entry gives FORCE_NETWORK.
                Response resp = getResponseByCache(client.cache(), request);
                if (resp != null) { //如果缓存存在，则先查询缓存
                    resp.close();
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_CACHE)
                                     .build();
                } else { //缓存不存在则请求网络
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_NETWORK)
                                     .build();
                }
                break;
            case NETWORK_ELSE_CACHE:
                // NETWORK_ELSE_CACHE and DEFAULT are treated alike here. They differ in
                // CacheNetworkInterceptor, which marks POST responses under DEFAULT as no-cache.
                if (!NetUtils.isAvailable(context)) { // 网络不可用，读取缓存
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_CACHE)
                                     .build();

                } else { // 网络可用，强制更新
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_NETWORK)
                                     .build();
                }
                break;
            case DEFAULT:

                if (!NetUtils.isAvailable(context)) { // 网络不可用，读取缓存
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_CACHE)
                                     .build();
                } else { // 网络可用，强制更新
                    request = request.newBuilder()
                                     .cacheControl(CacheControl.FORCE_NETWORK)
                                     .build();
                }
                break;
        }
        return request;
    }

    /**
     * Returns the network response unchanged.
     */
    private Response getApplicationResponse(Response originalResponse, OkType type, Request request) {
        return originalResponse;
    }
}
