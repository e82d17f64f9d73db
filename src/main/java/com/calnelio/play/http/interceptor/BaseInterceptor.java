/*
 * Shared base for the app's OkHttp interceptors. It reads a per-request cache policy from the
 * KEY_HEADER_CACHE request header and looks up a stored response for a request directly in an
 * OkHttp Cache. Subclasses call getRequestCacheType to choose a branch and getResponseByCache to
 * test for, or return, a cached copy. The lookup reaches private OkHttp members by reflection, so
 * it works only while Cache still has the urlToKey method, the cache field and the Cache$Entry
 * class in the shapes used here; when a reflective step throws one of the caught exceptions, it
 * logs and returns null.
 */
package com.calnelio.play.http.interceptor;

import android.text.TextUtils;

import com.calnelio.play.http.CacheType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okio.Source;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import okhttp3.internal.cache.DiskLruCache;

/**
 * 基类Interceptor，存放一些公共方法
 */
public abstract class BaseInterceptor implements Interceptor {
    /**
     * Redeclared abstract so that each subclass must supply its own chain step.
     */
    @Override
    @NotNull
    public abstract Response intercept(@NotNull Chain chain) throws IOException;

    /**
     * 获取该Request，设置的CacheControl值
     *
     * @param request 请求
     * @return CacheType
     * {@link CacheType}
     */
    protected CacheType getRequestCacheType(Request request) {
        // A request without this header gives null, which parse maps to DEFAULT.
        String cacheControl = request.header("KEY_HEADER_CACHE");
        return parse(cacheControl);
    }

    /**
     * Compares the trimmed header value with the trimmed toString of each CacheType, so a value
     * padded with spaces still matches its constant. Any text that matches none of them, including
     * one that differs only in case, falls back to DEFAULT.
     */
    private static CacheType parse(String cacheControl) {
        if (TextUtils.isEmpty(cacheControl)) {
            return CacheType.DEFAULT;
        }

        else if (cacheControl.trim().equals(CacheType.CACHE_ELSE_NETWORK.toString().trim())) {
            return CacheType.CACHE_ELSE_NETWORK;
        } else if (cacheControl.trim().equals(CacheType.NETWORK_ELSE_CACHE.toString().trim())) {
            return CacheType.NETWORK_ELSE_CACHE;
        } else if (cacheControl.trim().equals(CacheType.FORCE_CACHE.toString().trim())) {
            return CacheType.FORCE_CACHE;
        } else if (cacheControl.trim().equals(CacheType.FORCE_NETWORK.toString().trim())) {
            return CacheType.FORCE_NETWORK;
        } else {
            return CacheType.DEFAULT;
        }
    }

    // 通过反射读取 OkHttp 缓存中该请求对应的响应
    protected Response getResponseByCache(Cache cache, Request request) {
        Response response = null;
        DiskLruCache.Snapshot snapshot = null;
        try {

            Class clazz = cache.getClass();
            Method urlToKey = clazz.getDeclaredMethod("urlToKey", Request.class);
            urlToKey.setAccessible(true);
            // urlToKey turns the request URL into the key that OkHttp uses for the entry on disk.
            String key = (String) urlToKey.invoke(cache, request);

            Field field = clazz.getDeclaredField("cache");
            field.setAccessible(true);
            // This is the same DiskLruCache the client writes to, so the lookup sees entries saved
            // from earlier responses.
            DiskLruCache mCache = (DiskLruCache) field.get(cache);

            if (TextUtils.isEmpty(key)) {
                return null;
            }

            snapshot = mCache.get(key);
            if (snapshot == null) {
                return null;
            }

            // Index 0 of the snapshot is the metadata stream that Cache.Entry parses, holding the
            // URL, headers and status; the body is read later through the snapshot.
            Source source = snapshot.getSource(0);
            if (source == null) {
                return null;
            }

            Class<?> entry = Class.forName("okhttp3.Cache$Entry");
            Constructor<?> entryConstructor = entry.getDeclaredConstructor(Source.class);
            if (entryConstructor == null) {
                return null;
            }

            Object entryObj = entryConstructor.newInstance(source);
            Method responseMethod = entry.getMethod("response", DiskLruCache.Snapshot.class);
            if (responseMethod == null) {
                return null;
            }

            // response(snapshot) builds a Response whose body streams from the snapshot, which
            // ties the snapshot's lifetime to that Response.
            response = (Response) responseMethod.invoke(entryObj, snapshot);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } finally {
            // The snapshot is closed here only when no Response took ownership of it; after a hit,
            // closing falls to whoever closes the returned Response.
            if (response == null && snapshot != null) {
                snapshot.close();
            }
        }

        return response;
    }
}
