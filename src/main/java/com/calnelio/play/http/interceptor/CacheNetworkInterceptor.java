/*
 * Network-level interceptor that decides how each real network response is stored and, on failure,
 * substitutes a cached copy. The request goes to the server unchanged. A null or non-200 response
 * under NETWORK_ELSE_CACHE or DEFAULT is swapped for the entry found by getResponseByCache, if
 * there is one. Successful responses get a Cache-Control that lets OkHttp keep them indefinitely,
 * except POST responses under DEFAULT, which are marked no-cache.
 */
package com.calnelio.play.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.calnelio.play.http.CacheType;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.OkType;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求缓存拦截器
 */
public class CacheNetworkInterceptor extends BaseInterceptor {
    private OkType type;
    private static final String TAG = "CacheNetworkInterceptor";

    public CacheNetworkInterceptor(OkType type) {
        this.type = type;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = getNetworkRequest(request, type);

        Response originalResponse = chain.proceed(request);
        return getNetworkResponse(originalResponse, type, request);
    }

    private Request getNetworkRequest(Request request, OkType type) {
        return request;
    }


    private Response getNetworkResponse(Response originalResponse, OkType type, Request request) {
        CacheType requestCacheType = getRequestCacheType(request);
        Log.w(TAG,"network cache interceptor,response, cache control '"+requestCacheType.toString()+"'");

        String method = request.method();
        if(!TextUtils.isEmpty(request.method())){

        }
        // Any status other than 200 counts as a failure here, including other 2xx codes and 304.
        if (originalResponse == null || originalResponse.code() != 200) {
            switch (requestCacheType) {
                case NETWORK_ELSE_CACHE:
                case DEFAULT:
                    HttpRetrofit.getInstance();
                    // HttpRetrofit must already have a built client at this point, because cache()
                    // is called on it directly.
                    Response responseByCache = getResponseByCache(HttpRetrofit.getOkHttpClient().cache(), request);
                    if (responseByCache == null) {
                        Log.w(TAG,"network cache interceptor,response, no cache result");
                        return originalResponse;
                    }
                    Log.w(TAG,"network cache interceptor,response, has cache result");
                    if (originalResponse != null) {
                        // The failed network response is closed before the cached one replaces it,
                        // which releases its connection.
                        originalResponse.close();
                    }
                    return responseByCache;
                default:return originalResponse;
            }
        }

        switch (requestCacheType) {
            case DEFAULT:
                // POST responses are marked no-cache and returned early, so they skip the long
                // max-age set below.
                if (!TextUtils.isEmpty(method) && "POST".equalsIgnoreCase(method)) {
                    originalResponse = originalResponse.newBuilder()
                                                       .header("Cache-Control", "no-cache")
                                                       .build();
                    return originalResponse;
                }
                break;
            default:
                break;
        }

        // Integer.MAX_VALUE seconds for both max-age and max-stale lets later cached reads treat
        // the entry as fresh. header() replaces any Cache-Control the server sent.
        originalResponse = originalResponse.newBuilder()
                                           .header("Cache-Control", "public,max-age="+Integer.MAX_VALUE+",max-stale=" + Integer.MAX_VALUE)
                                           .build();

        return originalResponse;
    }
}
