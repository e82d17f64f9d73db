/*
 * Builds the network calls for the intimate-friends screen. Each method puts its string arguments
 * into a map, which becomes the options of a BaseReqEntity. The request is sent through the shared
 * HttpRetrofit api service, and the shared transformer is applied to the Observable it returns.
 */
package com.calnelio.play.ui.msg.intimate;

import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class IntimateModel implements IntimateContract.Model {
    @Override
    public Observable<BannerListBean> appBannerCase(String bannerLocation) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // HashMap accepts null values, so a null bannerLocation is stored under its key rather
        // than rejected.
        map.put("bannerLocation", bannerLocation);
        reqEntity.setOptions(map);
        // compose applies the singleton's transformer, so callers receive the transformed stream,
        // not the raw service result.
        return HttpRetrofit.getInstance().apiService.appBannerCase(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IntimateFriendListBean> intimateFriendList(String queryDate, String isOnline, String orderBy) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The three filters travel together in one map, one key each, so the order of the puts
        // does not matter.
        map.put("queryDate", queryDate);
        map.put("isOnline", isOnline);
        map.put("orderBy", orderBy);
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.intimateFriendList(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }


}
