/*
 * Retrofit endpoints for user-level settings and account actions: identity search, extra rewards,
 * saved phrases, app start-up, account cancellation, random nickname, chat recharge, device use
 * and logout. Each POSTs a BaseReqEntity wrapping a string map and returns an RxJava Observable of
 * ResultBean, with Object as the payload where no shape is parsed. Logout alone uses the /apiv1
 * path prefix; the rest sit under /api/otoApi.
 */
package com.calnelio.play.http.api;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.AppStartUp;
import com.calnelio.play.common.bean.ChatRecharge;
import com.calnelio.play.common.bean.IdentityIdSearchBean;
import com.calnelio.play.common.bean.UserExtraRewardBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.common.bean.UserWordData;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.ui.mine.ResponseSuccess;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

/**
 * Method names mostly mirror the last path segment; cancelAccount posts to userAccountCancel and
 * parses a ResponseSuccess payload, and queryRandomNickname parses its payload as a plain string
 * map.
 */
public interface UserConfigApi {
    /**
     * Reply payload parses into IdentityIdSearchBean.
     */
    @POST("/api/otoApi/user/identityIdSearch")
    Observable<ResultBean<IdentityIdSearchBean>> identityIdSearch(@Body BaseReqEntity<Map<String, String>> reqEntity);

    /**
     * Sits under the order path rather than the user path used above; the reply payload parses
     * into UserExtraRewardBean.
     */
    @POST("/api/otoApi/order/userExtraReward")
    Observable<ResultBean<UserExtraRewardBean>> userExtraReward(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 获取用户用语列表
    @POST("/api/otoApi/word/userWordList")
    Observable<ResultBean<UserWordBean>> userWordList(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 添加用户用语
    @POST("/api/otoApi/word/addUserWord")
    Observable<ResultBean<UserWordData>> addUserWord(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 删除用户用语
    @POST("/api/otoApi/word/delUserWord")
    Observable<ResultBean<Object>> delUserWord(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // app启动接口
    @POST("/api/otoApi/app/appStartUp")
    Observable<ResultBean<AppStartUp>> appStartUp(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 注销账户
    @POST("/api/otoApi/app/userAccountCancel")
    Observable<ResultBean<ResponseSuccess>> cancelAccount(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 获取随机昵称
    @POST("/api/otoApi/sys/queryRandomNickname")
    Observable<ResultBean<Map<String, String>>> queryRandomNickname(@Body BaseReqEntity<Map<String, String>> mReqEntity);

    // 聊天充值
    @POST("/api/otoApi/recharge/chatRecharge")
    Observable<ResultBean<ChatRecharge>> chatRecharge(@Body BaseReqEntity<Map<String, String>> mReqEntity);

    // 用户使用设备
    @POST("/api/otoApi/sys/userDeviceUse")
    Observable<ResultBean<Object>> userDeviceUse(@Body BaseReqEntity<Map<String, String>> reqEntity);

    // 退出登录接口
    @POST("/apiv1/user/logout")
    Observable<ResultBean<Object>> logout(@Body BaseReqEntity<Map<String, String>> reqEntity);
}
