package com.calnelio.play.http.api;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import me.a_2;
import me.o_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every request wraps a string map in BaseReqEntity, and every reply is a ResultBean of the named
 * bean.
 */
public interface CombinationApi {
    @o_2("/api/otoApi/sys/queryConfigure")
    Observable<ResultBean<ConfigureBean>> queryConfigure(@a_2 BaseReqEntity<Map<String, String>> reqEntity);

    @o_2("/api/otoApi/user/queryUserInfo")
    Observable<ResultBean<QueryUserInfoBean>> queryUserInfo(@a_2 BaseReqEntity<Map<String, String>> mReqEntity);

    @o_2("/api/otoApi/order/userCallInfo")
    Observable<ResultBean<UserCallInfoBean>> userCallInfo(@a_2 BaseReqEntity<Map<String, String>> mReqEntity);

    /**
     * Unlike the other paths here, this one keeps a capital U in UserChatInfo.
     */
    @o_2("/api/otoApi/order/UserChatInfo")
    Observable<ResultBean<UserChatInfoBean>> userChatInfo(@a_2 BaseReqEntity<Map<String, String>> mReqEntity);

}
