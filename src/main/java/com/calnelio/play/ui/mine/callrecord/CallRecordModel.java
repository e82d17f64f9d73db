/*
 * Builds request bodies for the call-record screen and sends them through the shared Retrofit
 * service. Each method wraps a fresh string map in a BaseReqEntity, calls one endpoint, and
 * applies the transformer from HttpRetrofit, so callers get the result bean as an Observable. None
 * of these methods subscribes; that is left to the presenter.
 */
package com.calnelio.play.ui.mine.callrecord;

import com.calnelio.play.common.bean.CallRecordBean;
import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class CallRecordModel implements CallRecordContract.Model {
    @Override
    public Observable<CallRecordBean> connectRecordList(String type,String sex, String start, String rows) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The list type is sent under the key connectType, while the other three values keep their
        // own names. HashMap accepts null, so a null argument is stored as a null entry rather
        // than failing here.
        options.put("connectType", type);
        options.put("sex", sex);
        options.put("start", start);
        options.put("rows", rows);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.connectRecordList(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IntimateRuleBean> astrictSysConfigCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // This call takes no parameters, but it still sends an entity that holds an empty options
        // map.
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.astrictSysConfigCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChatMsgInfoBean> queryUserInfoChat(String mTargetId, String mIsMan) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // Only the target id goes into the body; mIsMan chooses the endpoint but is never sent.
        options.put("toUserId", mTargetId);
        baseReqEntity.setOptions(options);
        // Only the exact string "1" picks the man endpoint. Any other value, such as "2" or "",
        // picks the woman endpoint, and a null mIsMan throws NullPointerException here.
        if (mIsMan.equals("1")) {
            return HttpRetrofit.getInstance().apiService.queryUserInfoChat(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        } else {
            return HttpRetrofit.getInstance().apiService.queryWomanUserInfoChat(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    @Override
    public Observable<ChatRoomBalanceBean> diamondAndCharge(String targetId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // diamondAndCharge, queryUserTotal and userAllowDialing all send the same single toUserId
        // entry and differ only in the endpoint they call.
        options.put("toUserId", targetId);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.diamondAndCharge(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChargeFemaleBean> queryUserTotal(String targetId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", targetId);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryUserTotal(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<FemaleCallRuleBean> userAllowDialing(String targetId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", targetId);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userAllowDialing(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());

    }
}
