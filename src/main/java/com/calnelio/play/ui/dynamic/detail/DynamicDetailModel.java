/*
 * Builds the detail screen's requests the same way as the lobby model. Each method packs its
 * arguments as strings into a map, sets that map as the options of a new BaseReqEntity, calls one
 * apiService endpoint and applies the shared toTransformer. Delete and reply return
 * Observable<Object>, so callers learn only whether they succeeded or failed. The gift methods
 * send the same keys to the same endpoints as the lobby model.
 */
package com.calnelio.play.ui.dynamic.detail;

import com.calnelio.play.common.bean.DynamicDetailBean;
import com.calnelio.play.common.bean.EvaluateListBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class DynamicDetailModel implements DynamicDetailContract.Model {

    @Override
    public Observable<Object> delUserDynamicCase(String dynamicId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The server key is dynamicId whatever the parameter is called, so delete, details, reply
        // and the comment list all address a post the same way.
        map.put("dynamicId", dynamicId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.delUserDynamicCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<DynamicDetailBean> dynamicDetails(String dynamicDetailId) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicDetailId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.dynamicDetails(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> dynamicEvaluate(String dynamicId,String toUserId, String content, String imgUrls, String tier) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        map.put("toUserId", toUserId);
        map.put("content", content);
        // Sent under the singular key imgUrl even though the parameter is imgUrls; the string goes
        // out as given.
        map.put("imgUrl", imgUrls);
        map.put("tier", tier);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.dynamicEvaluate(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<EvaluateListBean> evaluateList(String dynamicId,int start, int rows) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        // Paging values become decimal strings, so start 0 with rows 20 is sent as "0" and "20".
        map.put("start", start+"");
        map.put("rows", rows+"");
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.evaluateList(entity)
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
        map.put("toUserId", toUserId);
        map.put("giftCount", giftCount);
        map.put("giftId", giftId);
        // The count arrives already as a string and is sent unchanged next to the post id.
        map.put("dynamicId", dynamicId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.giveGiftDynamic(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }


}
