/*
 * Retrofit endpoints that each POST a BaseReqEntity wrapping a string map and return an RxJava
 * Observable of ResultBean holding the typed payload for configuration, user info, call info or
 * chat info.
 */
package com.calnelio.play.http.api;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface CombinationApi {
    @POST("/api/otoApi/sys/queryConfigure")
    Observable<ResultBean<ConfigureBean>> queryConfigure(@Body BaseReqEntity<Map<String, String>> reqEntity);

    @POST("/api/otoApi/user/queryUserInfo")
    Observable<ResultBean<QueryUserInfoBean>> queryUserInfo(@Body BaseReqEntity<Map<String, String>> mReqEntity);

    @POST("/api/otoApi/order/userCallInfo")
    Observable<ResultBean<UserCallInfoBean>> userCallInfo(@Body BaseReqEntity<Map<String, String>> mReqEntity);

    /**
     * The UserChatInfo path segment starts uppercase and is sent exactly as written, unlike the
     * method name.
     */
    @POST("/api/otoApi/order/UserChatInfo")
    Observable<ResultBean<UserChatInfoBean>> userChatInfo(@Body BaseReqEntity<Map<String, String>> mReqEntity);

}
