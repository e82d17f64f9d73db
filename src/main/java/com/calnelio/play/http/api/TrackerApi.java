/*
 * Single Retrofit endpoint that reports an operation point via POST and returns an Observable of
 * ResultBean with an untyped payload.
 */
package com.calnelio.play.http.api;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface TrackerApi {
    // 上报点位
    @POST("/api/otoApi/sys/operationPoint")
    Observable<ResultBean<Object>> operationPoint(@Body BaseReqEntity<Map<String, String>> mReqEntity);

}
