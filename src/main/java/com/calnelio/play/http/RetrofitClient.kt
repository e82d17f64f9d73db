/*
 * Supplies the shared OkHttp setup and the lazily built ApiService for the app's Retrofit layer on
 * top of BaseRetrofitClient. handleBuilder configures the builder it receives with a custom DNS, a
 * disk cache, SSL settings, timeouts and an encryption interceptor. When debug logging is on, it
 * also adds header, logging and Stetho interceptors.
 */
package com.calnelio.play.http

import com.calnelio.net.SslHelper
import com.calnelio.play.AppContext
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.StethoUtils
import com.calnelio.play.http.interceptor.HeaderNetworkInterceptor
import com.calnelio.play.http.interceptor.HttpEncryptInterceptor
import com.calnelio.play.http.interceptor.NetworkLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import network.BaseRetrofitClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitClient : BaseRetrofitClient() {
    /**
     * Created on first access with the base URL AppConfigKits returns at that moment, so later
     * changes to that URL do not reach this instance.
     */
    val service: ApiService by lazy {
        this.getService<ApiService>(ApiService::class.java, AppConfigKits.getAipUrl())
    }

    /**
     * 公共的 OkHttpClient。总的配置项可以在此处进行。
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        val applicationContext = AppContext.context().applicationContext
        val okHttpDns = OkHttpDns.getInstance(applicationContext)
        builder.dns(okHttpDns)


        var cache: Cache? = null

        val diskCacheDir = File(FileUtils.getCacheDir(AppContext.getInstance()), "OkHttpCache")

        // 100 × 1024 × 1024 = 104,857,600 bytes is the most OkHttp keeps in the OkHttpCache
        // folder.
        cache = Cache(diskCacheDir, 100L * 1024L * 1024L)
        val sslParams = SslHelper.getSslSocketFactory()

        // 初始化网络请求拦截器

        if (AppConfigKits.isLogDebug()){

            val httpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

            // Added only in debug logging builds, so other builds send traffic without these
            // network interceptors.
            builder.addNetworkInterceptor(HeaderNetworkInterceptor())
                .addNetworkInterceptor(NetworkLoggingInterceptor())

            StethoUtils.configureInterceptor(builder)

        }

        // HttpEncryptInterceptor is an application interceptor, so it sees each request before the
        // network interceptors added above.
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(HttpEncryptInterceptor())
            .build()
    }
}
