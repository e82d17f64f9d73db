/*
 * Query requests for configuration and for details about another user. Each returns an Observable
 * from the shared HttpRetrofit API service after passing it through HttpRetrofit's transformer
 * with compose. Every method builds a fresh BaseReqEntity holding a one-entry string map, so calls
 * share no state and may be made in any order. The request runs only when the caller subscribes to
 * the returned Observable.
 */
package com.calnelio.play.http.request;

import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class CombinationRequest {

    /**
     * A single instance built when the class is initialised. The private constructor stops other
     * code from creating another.
     */
    private static final CombinationRequest S_REQUEST_MANAGER = new CombinationRequest();

    private CombinationRequest() {

    }

    public static CombinationRequest getInstance() {
        return S_REQUEST_MANAGER;
    }

    public Observable<ConfigureBean> queryConfigure(String from) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The from value is sent exactly as given; a null becomes a null map entry.
        options.put("from", from);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryConfigure(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 查询用户信息
     *
     * @param toUserId 被查询者id
     */
    public Observable<QueryUserInfoBean> queryUserInfo(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The profile query needs only the target's id. The request body is keyed by toUserId,
        // like the call and chat queries below.
        options.put("toUserId", toUserId);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryUserInfo(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户通话信息
     */
    public Observable<UserCallInfoBean> userCallInfo(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // userCallInfo and userChatInfo build identical bodies keyed by toUserId. They differ only
        // in the API service method called and the bean type the Observable emits.
        options.put("toUserId", toUserId);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userCallInfo(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 用户聊天信息
     */
    public Observable<UserChatInfoBean> userChatInfo(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", toUserId);
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userChatInfo(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
