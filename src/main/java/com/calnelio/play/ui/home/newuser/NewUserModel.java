/*
 * Builds the request bodies for the newcomer screen. Each method wraps its arguments in an options
 * map inside a BaseReqEntity, hands it to the shared Retrofit api service, and passes the result
 * through the client's common transformer, so callers receive an Observable of the bean.
 */
package com.calnelio.play.ui.home.newuser;

import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class NewUserModel implements NewUserContract.Model {
    @Override
    public Observable<NewcomerRecommendManBean> homePageRecommend(int start, int rows) {
        // Paging is by offset: start is the index of the first user and rows is the page size, so
        // start 30 with rows 30 asks for the second page.
        BaseReqEntity<Map<String, Integer>> baseReqEntity = new BaseReqEntity<>();
        Map<String, Integer> option = new HashMap<>();
        option.put("start", start);
        option.put("rows", rows);
        baseReqEntity.setOptions(option);
        return HttpRetrofit.getInstance().apiService.newcomerRecommendMan(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<BannerListBean> appBannerCase(String bannerLocation) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> option = new HashMap<>();
        option.put("bannerLocation", bannerLocation);
        baseReqEntity.setOptions(option);
        return HttpRetrofit.getInstance().apiService.appBannerCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> addLike(String userId, String type) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> option = new HashMap<>();
        // The liked user goes under toUserId, and type carries the like flag that the presenter
        // computes.
        option.put("toUserId", userId);
        option.put("type", type);
        baseReqEntity.setOptions(option);
        return HttpRetrofit.getInstance().apiService.like(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
