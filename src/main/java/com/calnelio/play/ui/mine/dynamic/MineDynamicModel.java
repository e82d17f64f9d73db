/*
 * Builds the network requests behind the user's own dynamic list: a paged fetch of posts, deleting
 * a post, fetching gifts of a type and sending a gift on a post. Each method puts its arguments
 * into an options map inside a BaseReqEntity and calls the matching endpoint on the apiService of
 * the HttpRetrofit singleton. The call is then composed with that singleton's transformer. The
 * class holds no fields, so every call is independent of the others.
 */
package com.calnelio.play.ui.mine.dynamic;

import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineDynamicModel implements MineDynamicContract.Model {


    @Override
    public Observable<Object> delUserDynamicCase(String dynamicId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("dynamicId", dynamicId);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.delUserDynamicCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<GiftBean> giftList(String type) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The giftType argument is sent unchanged, and the presenter passes through whatever type
        // the caller supplied.
        map.put("giftType",type);
        baseReqEntity.setOptions(map);

        return HttpRetrofit.getInstance().apiService.giftList(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> giveGift(String toUserId, String giftCount, String giftId, String dynamicId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", toUserId);
        options.put("giftCount", giftCount);
        options.put("giftId", giftId);
        options.put("dynamicId", dynamicId);
        baseReqEntity.setOptions(options);
        // The request goes to the giveGiftDynamic endpoint rather than one named after this
        // method.
        return HttpRetrofit.getInstance().apiService.giveGiftDynamic(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineDynamicListBean> myDynamicListCase(int start,int rows) {
        // Paging values travel as integers, so this options map is typed Map<String, Integer>,
        // unlike the string maps above.
        BaseReqEntity<Map<String, Integer>> baseReqEntity = new BaseReqEntity<>();
        Map<String,Integer> options=new HashMap<>();
        options.put("start",start);
        options.put("rows",rows);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.myDynamicListCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
