/*
 * Builds lobby and gift requests for the network layer. Each method puts its arguments into a
 * string map, sets that map as the options of a new BaseReqEntity, calls the matching apiService
 * endpoint and passes the result through the shared toTransformer. It then returns the Observable
 * for the presenter to subscribe to.
 */
package com.calnelio.play.ui.dynamic;

import com.calnelio.play.common.bean.DynamicLobbyBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class DynamicModel implements DynamicContract.Model {

    @Override
    public Observable<DynamicLobbyBean> dynamicLobby(int start, int rows) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Numbers go out as decimal strings, so start 20 and rows 10 become "20" and "10".
        map.put("start", start+"");
        map.put("rows", rows+"");
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.dynamicLobby(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<GiftBean> giftList(String giftType) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("giftType", giftType);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giftList(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> giveGift(String toUserId,String giftCount,String giftId,String dynamicId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // All four values are sent as strings; giftCount already arrives as one, and the presenter
        // passes "1".
        map.put("toUserId", toUserId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        map.put("dynamicId", dynamicId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giveGiftDynamic(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
