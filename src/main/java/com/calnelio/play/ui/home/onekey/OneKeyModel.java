/*
 * Builds the requests for the matching screen. Each method wraps a string map in BaseReqEntity as
 * its options and calls one apiService endpoint. It then applies the shared HttpRetrofit
 * transformer and returns the Observable for OneKeyPresenter to subscribe to.
 */
package com.calnelio.play.ui.home.onekey;

import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class OneKeyModel implements OneKeyContract.Model {
    @Override
    public Observable<HomeUserListBean> initOneKeyVoice(String type) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> tmp = new HashMap<>();
        // type is passed through unchanged; the presenter's callers choose its value.
        tmp.put("type", type);
        baseReqEntity.setOptions(tmp);
        return HttpRetrofit.getInstance()
                .apiService
                .heartbeatMatch(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> closeOrder(String id, String type) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> tmp = new HashMap<>();
        // The order id and the type go into one options map; the activity sends type "2" when
        // hanging up.
        tmp.put("id", id);
        tmp.put("type", type);
        baseReqEntity.setOptions(tmp);
        return HttpRetrofit.getInstance()
                .apiService
                .heartbeatMatchStop(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<HomeUserListBean> queryHeadImgList() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        // The empty map is still set, so the request carries an options object with no keys.
        Map<String, String> tmp = new HashMap<>();
        baseReqEntity.setOptions(tmp);
        return HttpRetrofit.getInstance()
                .apiService
                .queryHeadImgList(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<HomeUserListBean> switchVideoStart() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> tmp = new HashMap<>();
        // Uses the same empty options as queryHeadImgList; only the endpoint differs.
        baseReqEntity.setOptions(tmp);
        return HttpRetrofit.getInstance()
                .apiService
                .switchVideoStart(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
