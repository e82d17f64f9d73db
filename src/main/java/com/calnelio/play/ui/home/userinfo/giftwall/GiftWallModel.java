/*
 * Wraps each request's fields in a string map, sets it as the options of a BaseReqEntity, and
 * passes it to the shared Retrofit service composed with its response transformer.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class GiftWallModel implements GiftWallContract.Model {
    @Override
    public Observable<GiftWallBean> giftWallList(String userId) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("otherUserId", userId);
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giftWallList(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> giveGift(String otherUid, String diamonds, String commodityId) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", otherUid);
        // The diamonds argument is sent under giftCount; the activity passes "1".
        map.put("giftCount", diamonds);
        map.put("giftId", commodityId);
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giveGiftDynamic(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
