/*
 * Guard-related endpoints written in the Java shape of Kotlin suspend functions: each takes a
 * BaseReqEntity string map as the POST body plus a Continuation, which lets Retrofit run the call
 * as a coroutine and deliver an ApiResponse.
 */
package com.calnelio.play.http.api;

import com.calnelio.net.entity.ApiResponse;
import com.calnelio.play.common.bean.GuardPriceListBean;
import com.calnelio.play.common.bean.UserGuardListBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 守护Api
 */
public interface GuardApi {

    /**
     * Returns either the finished ApiResponse or the coroutine suspension marker, hence the
     * nullable Object type; the payload is untyped Object.
     */
    @POST("/api/otoApi/user/userGuardInvite")
    @Nullable
    Object userGuardInvite(@Body @NotNull BaseReqEntity<Map<String, String>> body,
                           @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same request shape, but the response payload is parsed as UserGuardListBean.
     */
    @POST("/api/otoApi/user/userGuardList")
    @Nullable
    Object userGuardList(@Body @NotNull BaseReqEntity<Map<String, String>> body,
                         @NotNull Continuation<? super ApiResponse<UserGuardListBean>> continuation);

    @POST("/api/otoApi/user/userGuardRefuse")
    @Nullable
    Object userGuardRefuse(@Body @NotNull BaseReqEntity<Map<String, String>> body,
                           @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @POST("/api/otoApi/user/userGuardOrder")
    @Nullable
    Object userGuardOrder(@Body @NotNull BaseReqEntity<Map<String, String>> body,
                          @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Payload is parsed as GuardPriceListBean, whereas refuse and order above carry untyped Object
     * payloads.
     */
    @POST("/api/otoApi/user/guardPriceList")
    @Nullable
    Object guardPriceList(@Body @NotNull BaseReqEntity<Map<String, String>> body,
                          @NotNull Continuation<? super ApiResponse<GuardPriceListBean>> continuation);




}
