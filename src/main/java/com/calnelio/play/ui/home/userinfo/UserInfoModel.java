/*
 * Supplies the network requests behind UserInfoContract.Model and returns each one as an RxJava
 * Observable. Every method except queryUserInfo follows one pattern: it puts its arguments into a
 * new HashMap, sets that map as the options of a new BaseReqEntity, passes the entity to the
 * matching apiService call on the HttpRetrofit singleton, and composes the result with that
 * singleton's toTransformer. queryUserInfo instead delegates to the CombinationRequest singleton.
 * The class has no fields, so calls share no state here and need no particular order.
 */
package com.calnelio.play.ui.home.userinfo;

import com.calnelio.play.common.bean.ChargeFemaleBean;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftBoxBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.CombinationRequest;
import com.calnelio.play.ui.home.bean.WxGiftBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class UserInfoModel implements UserInfoContract.Model {

    /**
     * Takes no arguments but still sets an empty map as the entity's options. queryUserWx,
     * astrictSysConfigCase and rechargeInfo build their requests the same way.
     */
    @Override
    public Observable<WxGiftBean> getWxUnlockGift() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.getWxUnlockGift(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Sends the three values under their own key names to giveGift. It returns a GiftBoxBean,
     * while the four-argument overload below calls a different endpoint and returns a string map.
     */
    @Override
    public Observable<GiftBoxBean> giveGift(String toUserId, String giftCount, String giftId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giveGift(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The value passed as giftType is sent under the key dynamicId, and the request goes to
     * giveGiftDynamic rather than giveGift. Apart from that extra key, the map matches the
     * three-argument overload.
     */
    @Override
    public Observable<Map<String, String>> giveGift(String toUserId, String giftCount, String giftId, String giftType) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        map.put("dynamicId", giftType);
        entity.setOptions(map);
        //动态送礼需要额外参数dynamicId
        return HttpRetrofit.getInstance().apiService.giveGiftDynamic(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Like getWxUnlockGift, this sends an empty options map.
     */
    @Override
    public Observable<WxInfoBean> queryUserWx() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.queryUserWx(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * This is the only method that does not build an entity. It returns the Observable that
     * CombinationRequest produces for otherUserId without composing it with toTransformer.
     */
    @Override
    public Observable<QueryUserInfoBean> queryUserInfo(String otherUserId) {
        return CombinationRequest.getInstance().queryUserInfo(otherUserId);
    }

    @Override
    public Observable<ChargeFemaleBean> queryUserTotal(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.queryUserTotal(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Unlike most calls in this class, the id is sent under the key otherUserId rather than
     * toUserId.
     */
    @Override
    public Observable<OtherUserInfoBean> otherUserInfoCase(String otherUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("otherUserId", otherUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.otherUserInfoCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Sends only toUserId. The balance and charge details in the ChatRoomBalanceBean come from
     * diamondAndCharge on the server side.
     */
    @Override
    public Observable<ChatRoomBalanceBean> diamondAndCharge(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.diamondAndCharge(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The entity is built before the branch, so sex only chooses the endpoint. Exactly "1" selects
     * queryUserInfoChat, and any other string, such as "2" or "", selects queryWomanUserInfoChat.
     * A null sex throws NullPointerException before any request is made, because equals is called
     * on it.
     */
    @Override
    public Observable<ChatMsgInfoBean> queryUserInfoChat(String toUserId, String sex) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        entity.setOptions(map);
        if (sex.equals("1")){
            return HttpRetrofit.getInstance().apiService.queryUserInfoChat(entity).compose(HttpRetrofit.getInstance().toTransformer());
        }
        return HttpRetrofit.getInstance().apiService.queryWomanUserInfoChat(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The caller's toUserId is sent under the key blackUserId.
     */
    @Override
    public Observable<Object> addUserBlackListCase(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("blackUserId", toUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.addUserBlackListCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * otherUserId is sent as toUserId and type passes through unchanged; the endpoint used is
     * like.
     */
    @Override
    public Observable<Object> addLike(String otherUserId, String type) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", otherUserId);
        map.put("type", type);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.like(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Sends only toUserId and returns the server's FemaleCallRuleBean for that user.
     */
    @Override
    public Observable<FemaleCallRuleBean> userAllowDialing(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userAllowDialing(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IntimateRuleBean> astrictSysConfigCase() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.astrictSysConfigCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RechargeListBean> rechargeInfo() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.rechargeInfo(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The caller passes only the visited user's id. The request also carries a sex value read from
     * MMKV under EXTRA_GENDER, with "1" passed as the default argument to getString.
     */
    @Override
    public Observable<Object> visitCase(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("visitUserId", toUserId);
        map.put("sex", MMKVUtils.getString("EXTRA_GENDER", "1"));
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.visitCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }


    /**
     * otherUserId is sent as toUserId to inviteSettingWx, and the response is typed only as
     * Object.
     */
    @Override
    public Observable<Object> inviteSettingWx(String otherUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", otherUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.inviteSettingWx(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The interactive argument is sent under the key giftId, not under a key of its own. The
     * response is typed as a raw HashMap.
     */
    @Override
    public Observable<HashMap> OpenWx(String toUserId, String interactive) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("giftId", interactive);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.openWx(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The type argument is sent under the key giftType, which selects which gift list the server
     * returns.
     */
    @Override
    public Observable<GiftBean> giftList(String type) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("giftType", type);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giftList(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * This is the only method whose options map is Map<String, Object>, with the entity's type
     * parameter changed to match. That lets start and rows be boxed as Integer values instead of
     * being turned into strings.
     */
    @Override
    public Observable<OtherDynamicListBean> userDynamicListCase(int start, int rows, String otherUserId) {
        BaseReqEntity<Map<String, Object>> entity = new BaseReqEntity<>();
        Map<String, Object> map = new HashMap<>();
        // start and rows go out as given. For example, start 20 with rows 20 sends start=20 and
        // rows=20.
        map.put("start", start);
        map.put("rows", rows);
        map.put("otherUserId", otherUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userDynamicListCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * The target id is sent under the key otherId, and from is fixed to "1" on every call, so
     * callers cannot change it.
     */
    @Override
    public Observable<UserGreetBean> queryUserGreet(String toUserId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("otherId", toUserId);
        map.put("from", "1");
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.queryUserGreet(entity).compose(HttpRetrofit.getInstance().toTransformer());

    }

}
