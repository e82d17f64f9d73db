/*
 * Builds the request bodies for the nearby screen's server calls and returns them as Observables.
 * Each method puts its arguments into a map and sets it as the options of a BaseReqEntity. It then
 * calls the matching endpoint on HttpRetrofit's shared apiService and passes the result through
 * that instance's toTransformer. The two recommendation calls pick a man or woman endpoint from
 * sex, and the nearby call also reads the static HomeFragment.sSearchTag as an age filter.
 */
package com.calnelio.play.ui.home.nearby;

import android.text.TextUtils;

import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class NearbyModel implements NearbyContract.Model {
    @Override
    public Observable<RecommendMaleBean> homePageRecommend(int start, int rows, String sex) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        // start and rows are sent as strings here, while nearbyRecommend sends them as numbers.
        params.put("start", start + "");
        params.put("rows", rows + "");
        baseReqEntity.setOptions(params);
        // Only sex "1" selects the man endpoint; any other value selects the woman endpoint, and a
        // null sex throws.
        if (sex.equals("1")) {
            // compose applies the shared transformer to the raw response before callers subscribe.
            return HttpRetrofit.getInstance().apiService.homePageRecommendMan(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        } else {
            return HttpRetrofit.getInstance().apiService.homePageRecommendWoman(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    @Override
    public Observable<RecommendMaleBean> nearbyRecommend(int start, int rows, String sex, String longitude, String latitude) {
        BaseReqEntity<Map<String, Object>> baseReqEntity = new BaseReqEntity<>();
        // An Object map keeps start and rows as integers in the request.
        Map<String, Object> params = new HashMap<>();
        params.put("start", start);
        params.put("rows", rows);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // ageIds is added only when the shared tag is non-empty and not "-1", so a tag of "-1"
        // sends the same request as no tag; for example, tag "2" adds ageIds "2".
        if (!TextUtils.isEmpty(HomeFragment.sSearchTag)&& !TextUtils.equals("-1",HomeFragment.sSearchTag)){
            params.put("ageIds",HomeFragment.sSearchTag);
        }
        baseReqEntity.setOptions(params);
        if (sex.equals("1")) {
            return HttpRetrofit.getInstance().apiService.nearbyRecommendMan(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        } else {
            return HttpRetrofit.getInstance().apiService.nearbyRecommendWoman(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    @Override
    public Observable<Object> addLike(String toUserId, String type) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("type", type);
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.like(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserGreetBean> queryUserGreet(String otherId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        params.put("otherId", otherId);
        // from is always sent as the string "3".
        params.put("from",3+"");
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.queryUserGreet(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<BannerListBean> appBannerCase(String code) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        // code is sent under the key bannerLocation.
        params.put("bannerLocation", code);
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.appBannerCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> saveUserLocationCase(String city, String longitude, String latitude) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.saveUserLocationCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
