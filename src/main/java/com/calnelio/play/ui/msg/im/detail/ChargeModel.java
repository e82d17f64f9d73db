/*
 * Sends each chat-screen request that the ChargeContract model needs to the server and hands the
 * reply back as an RxJava Observable. Nearly every method follows the same path: it builds a new
 * BaseReqEntity, fills a new HashMap with the call's string parameters under the server's field
 * names, and sets that map as the entity's options. It then passes the entity to the matching
 * apiService method on the HttpRetrofit singleton and composes the result with that singleton's
 * toTransformer. Three methods, userCallInfo, userChatInfo and userWordList, skip these steps and
 * return what the CombinationRequest or UserConfigRequest singleton builds. The class keeps no
 * state of its own, so calls need no set order and do not affect each other.
 */
package com.calnelio.play.ui.msg.im.detail;

import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.common.bean.DiamondToBean;
import com.calnelio.play.common.bean.EvaluateItemBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.PictureListBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserCallInfoBean;
import com.calnelio.play.common.bean.UserChatInfoBean;
import com.calnelio.play.common.bean.UserConnectOrder;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.CombinationRequest;
import com.calnelio.play.http.request.UserConfigRequest;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Has no fields, so one instance can serve any number of calls at once; everything a call needs is
 * created inside that call, and the only objects reached across calls are the request singletons.
 */
public class ChargeModel implements ChargeContract.Model {
    @Override
    public Observable<Object> addFriendCase(String friendId) {
        // Pattern shared by the map-based methods: the map is set as options before the entity is
        // passed to apiService, because the entity is the only argument the service method
        // receives.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // HashMap accepts null values, so a null friendId is stored under its key rather than
        // rejected here; what the server receives in that case depends on how the entity is
        // serialized.
        map.put("friendId", friendId);
        baseReqEntity.setOptions(map);
        // Both apiService and toTransformer come from the same HttpRetrofit.getInstance()
        // singleton; compose applies the transformer to the service Observable before it is
        // returned, and the element type the caller sees is the one declared by this method.
        return HttpRetrofit.getInstance().apiService.addFriendCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> addUserBlackListCase(String blackUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("blackUserId", blackUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.addUserBlackListCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> answerUserCount(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.answerUserCount(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IntimateRuleBean> astrictSysConfigCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        // No parameters are needed, but options is still set to an empty map, so the entity always
        // carries a non-null options object.
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.astrictSysConfigCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> callUserCount(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.callUserCount(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RechargeListBean> chatRechargeList(String msgidClient) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The recharge list is requested per message, keyed by the client-side message id the
        // caller passes in.
        map.put("msgidClient", msgidClient);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.chatRechargeList(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> checkMessage(CheckUserMessageEntity content) {
        BaseReqEntity<CheckUserMessageEntity> baseReqEntity = new BaseReqEntity<>();
        // Unlike the other methods, the caller's CheckUserMessageEntity object itself becomes the
        // options, so the request body follows that type's fields instead of a string map.
        baseReqEntity.setOptions(content);
        return HttpRetrofit.getInstance().apiService.checkMessage(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> checkRewardMan(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.checkRewardMan(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> checkRewardWoman(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.checkRewardWoman(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> delUserBlackListCase(String blackUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("blackUserId", blackUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.delUserBlackListCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChatRoomBalanceBean> diamondAndCharge(String toUserId) {
        // Same steps as the other single-id calls; the reply is declared as a ChatRoomBalanceBean.
        BaseReqEntity<Map<String, String>> requestEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        requestEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.diamondAndCharge(requestEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<DiamondToBean> diamondToCrystal(String diamond) {
        // The diamond amount is passed as a String, so the caller is responsible for formatting
        // the number before calling.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("diamond", diamond);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.diamondToCrystal(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<EvaluateItemBean> evaluateItemCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.evaluateItemCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> evaluateOrderCase(String orderId, String evaluateItems, String evaluateType, String score) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("evaluateItems", evaluateItems);
        map.put("evaluateType", evaluateType);
        map.put("score", score);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.evaluateOrderCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<GiftBean> giftList(String giftType) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("giftType", giftType);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giftList(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<GiftBoxBean> giveGift(String toUserId, String giftCount, String giftId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giveGift(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> greetCount() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.greetCount(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> iceReport(String toUserId, String greetStatus, String breakTime) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("greetStatus", greetStatus);
        map.put("breakTime", breakTime);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.iceReport(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChatMsgInfoBean> queryUserInfoChat(String toUserId, String userType) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        // userType picks the endpoint but is not put in the map. Only the exact string "1" calls
        // queryUserInfoChat; any other value, such as "2" or "", calls queryWomanUserInfoChat, and
        // a null userType throws NullPointerException before any request is made. Both branches
        // send the same entity, which carries only toUserId.
        if (userType.equals("1")) {
            return HttpRetrofit.getInstance().apiService.queryUserInfoChat(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        } else {
            return HttpRetrofit.getInstance().apiService.queryWomanUserInfoChat(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    @Override
    public Observable<ChargeFemaleBean> queryUserTotal(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.queryUserTotal(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RechargeListBean> rechargeInfo() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.rechargeInfo(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> removeUserViolationChat() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.removeUserViolationChat(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> textChargeCase(String toUserId, String msgType, String msgidClient, String content) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("msgType", msgType);
        map.put("msgidClient", msgidClient);
        map.put("content", content);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.textChargeCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> textChargeCase2(String toUserId, String msgType, String msgidClient, String content) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("msgType", msgType);
        map.put("msgidClient", msgidClient);
        map.put("content", content);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.textChargeCase2(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<FemaleCallRuleBean> userAllowDialing(String toUserId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userAllowDialing(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineVerBean> userApproveListCase() {
        // Uses the raw Map type for both the entity and the empty HashMap, so the compiler does
        // not check the map's key and value types; the request still carries no parameters.
        BaseReqEntity<Map> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap());
        return HttpRetrofit.getInstance().apiService.userApproveListCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserCallInfoBean> userCallInfo(String toUserId) {
        // Builds no request entity here; the call and its Observable come entirely from
        // CombinationRequest.
        return CombinationRequest.getInstance().userCallInfo(toUserId);
    }

    @Override
    public Observable<Object> userCallStatusSubmit(String msgidClient, long minute) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        // A raw HashMap holds the parameters. The long minute is turned into its decimal text by
        // string concatenation, for example 12L becomes "12" and -1L becomes "-1".
        Map param = new HashMap();
        param.put("msgidClient", msgidClient);
        param.put("minute", minute + "");
        baseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.userCallStatusSubmit(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserChatInfoBean> userChatInfo(String toUserId) {
        // Also delegates to CombinationRequest, here for chat info rather than call info.
        return CombinationRequest.getInstance().userChatInfo(toUserId);
    }

    @Override
    public Observable<UserConnectOrder> userConnectEnd(String msgidClient, String msgTime) {
        // Ends a connection through the V2 endpoint, keyed by the client message id, and passes
        // msgTime through as a string.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("msgidClient", msgidClient);
        map.put("msgTime", msgTime);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userConnectEndV2(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserConnectOrder> userConnectStart(String toUserId, String msgidClient, String msgOrderType, String caller) {
        // Starts a connection through the V2 endpoint with four string fields; the reply is a
        // UserConnectOrder, the same type userConnectEnd returns.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("msgidClient", msgidClient);
        map.put("msgOrderType", msgOrderType);
        map.put("caller", caller);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userConnectStartV2(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userGuardOrder(String toUserId, String guardId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("guardId", guardId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userGuardOrder(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userGuardRefuse(String toUserId, String guardId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("guardId", guardId);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userGuardRefuse(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<PictureListBean> userImgsCase(String toUserid) {
        // The parameter is spelled toUserid, but the map key is "toUserId", the same key the other
        // per-user calls use.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", toUserid);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userImgsCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserWordBean> userWordList() {
        // Builds no request here; the word list comes from UserConfigRequest.
        return UserConfigRequest.getInstance().userWordList();
    }

    @Override
    public Observable<Object> videoScreenshot(String msgidClient, String imgUrl, String faceType, String commitTime) {
        // Sends four string fields describing one captured frame; imgUrl and commitTime are
        // forwarded unchanged.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("msgidClient", msgidClient);
        map.put("imgUrl", imgUrl);
        map.put("faceType", faceType);
        map.put("commitTime", commitTime);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.videoScreenshot(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserConnectOrder> voiceToVideoConnect(String toUserId, String msgOrderType, String msgidClient, String caller) {
        // Calls the voiceToVideoConnectV2 endpoint and, like userConnectStart, returns a
        // UserConnectOrder.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("msgidClient", msgidClient);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.voiceToVideoConnectV2(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> voiceToVideoRequest() {
        // Takes no arguments; the request carries an empty options map.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.voiceToVideoRequest(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> womanFirstMessage() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.womanFirstMessage(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
