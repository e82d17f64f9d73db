/*
 * Gives OkHttp client setup one place to attach network debugging; the method returns its
 * argument.
 */
package com.calnelio.play.common.utils;

import okhttp3.OkHttpClient;

/**
 * 调试期网络查看（Stetho）的挂接点。本构建不带 Stetho，builder 原样返回。
 */
public class StethoUtils {

    public static OkHttpClient.Builder configureInterceptor(OkHttpClient.Builder builder) {
        return builder;
    }
}
