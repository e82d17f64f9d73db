package com.calnelio.play.http;

import com.calnelio.net.SslHelper;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.http.interceptor.HttpEncryptInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Rx client: apiService (HttpService) on the same base URL, encryption interceptor and cache as
 * RetrofitClient; toTransformer() runs a call on the io thread, unwraps ResultBean (HttpResultFunc) and
 * delivers on the main thread; toTransformerHeart() does the same with the caller's unwrapping.
 */
public class HttpRetrofit {
    private static OkHttpClient okHttpClient;

    public static final HttpRetrofit instance = new HttpRetrofit();

    public final HttpService apiService;

    private HttpRetrofit() {
        apiService = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(AppConfigKits.getAipUrl())
                .build()
                .create(HttpService.class);
    }

    public static HttpRetrofit getInstance() {
        return instance;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            SslHelper.SSLParams sslParams = SslHelper.getSslSocketFactory();
            File cacheDir = new File(FileUtils.getCacheDir(AppContext.getInstance()), "OkHttpCache");
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .cache(new Cache(cacheDir, 100L * 1024L * 1024L))
                    .addInterceptor(new HttpEncryptInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    public <T> ObservableTransformer<ResultBean<T>, T> toTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<T>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> ObservableTransformer<ResultBean<T>, T> toTransformerHeart(Function<ResultBean<T>, T> unwrap) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(unwrap)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
