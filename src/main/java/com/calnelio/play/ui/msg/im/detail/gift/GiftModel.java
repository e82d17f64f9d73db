/*
 * Builds the gift-sending request by placing recipient id, count and gift id into the options map
 * of a BaseReqEntity. It returns the API service's giveGift observable, passed through the shared
 * HttpRetrofit transformer.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class GiftModel implements GiftContract.Model {
    @Override
    public Observable<Object> giveGift(String userId, String giftCount, String giftId) {

        BaseReqEntity<Map<String,String>> baseReqEntity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        map.put("toUserId", userId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        baseReqEntity.setOptions(map);

        return HttpRetrofit.getInstance().apiService.giveGift(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
