package com.calnelio.play.http.api;

import com.calnelio.net.entity.ApiResponse;
import com.calnelio.play.common.bean.GuardPriceListBean;
import com.calnelio.play.common.bean.UserGuardListBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import me.a_2;
import me.o_2;

import na.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 守护Api
 */
public interface GuardApi {

    /**
     * Each method takes the request body and a last parameter whose generic argument names the
     * response type. The declared return is Object and may be null.
     */
    @o_2("/api/otoApi/user/userGuardInvite")
    @Nullable
    Object userGuardInvite(@a_2 @NotNull BaseReqEntity<Map<String, String>> body,
                           @NotNull d_2<? super ApiResponse<Object>> continuation);

    /**
     * Only this call and guardPriceList carry a typed payload. The others expect ApiResponse of
     * Object.
     */
    @o_2("/api/otoApi/user/userGuardList")
    @Nullable
    Object userGuardList(@a_2 @NotNull BaseReqEntity<Map<String, String>> body,
                         @NotNull d_2<? super ApiResponse<UserGuardListBean>> continuation);

    @o_2("/api/otoApi/user/userGuardRefuse")
    @Nullable
    Object userGuardRefuse(@a_2 @NotNull BaseReqEntity<Map<String, String>> body,
                           @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/userGuardOrder")
    @Nullable
    Object userGuardOrder(@a_2 @NotNull BaseReqEntity<Map<String, String>> body,
                          @NotNull d_2<? super ApiResponse<Object>> continuation);

    @o_2("/api/otoApi/user/guardPriceList")
    @Nullable
    Object guardPriceList(@a_2 @NotNull BaseReqEntity<Map<String, String>> body,
                          @NotNull d_2<? super ApiResponse<GuardPriceListBean>> continuation);




}
