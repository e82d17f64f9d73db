/*
 * Implements the main screen's Model by turning each call into a request to the shared API
 * service. Every method except queryConfigure puts its arguments into a new HashMap, wraps it in a
 * new BaseReqEntity through setOptions, calls the API method, and applies the transformer from
 * HttpRetrofit.getInstance() before returning. Methods with no inputs still send an empty map.
 * queryConfigure instead delegates to CombinationRequest. No state is kept between calls, so the
 * methods are independent of each other and of call order.
 */
package com.calnelio.play.main;

import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.PushWomanUserNewBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.CombinationRequest;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MainModel implements MainContract.Model {

    @Override
    public Observable<CustomerServiceUserBean> queryUserService() {
        // The options are set to an empty map even though nothing is sent; every no-argument
        // method in this class follows the same pattern.
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        // getInstance is called once for the service and once for the transformer, so both must
        // come from the same accessor for the chain to match.
        return HttpRetrofit.getInstance().apiService
                .queryUserService(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }



    @Override
    public Observable<Object> saveUserLocationCase(String city, String lng, String lat) {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // Only the coordinate keys are renamed: ("X", "2.35", "48.85") becomes {city=X,
        // longitude=2.35, latitude=48.85}, with the values passed through as given.
        param.put("city", city);
        param.put("longitude", lng);
        param.put("latitude", lat);
        // HashMap keeps null values as entries, so a null city or coordinate reaches the request
        // map here instead of being dropped.
        rqe.setOptions(param);
        return HttpRetrofit.getInstance().apiService
                .saveUserLocationCase(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> updateUserAuthorityCase(String voiceAuthority, String videoAuthority) {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // The keys match the parameter names, so ("1", "0") is sent as {voiceAuthority=1,
        // videoAuthority=0}.
        param.put("voiceAuthority", voiceAuthority);
        param.put("videoAuthority", videoAuthority);
        rqe.setOptions(param);
        return HttpRetrofit.getInstance().apiService
                .updateUserAuthorityCase(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> nearbyShowCase() {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .nearbyShowCase(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * num is sent under the key count, the same key onlineUserListInitNew uses for count.
     */
    @Override
    public Observable<PushWomanUserNewBean> pushWomanUserNew(String num) {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        param.put("count", num);
        rqe.setOptions(param);
        return HttpRetrofit.getInstance().apiService
                .pushWomanUserNew(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }



    @Override
    public Observable<OnLineUserListBean> onlineUserListInitNew(String count, String type){
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // For example, ("20", "1") is sent as {count=20, type=1}; the count here uses the same key
        // as num in pushWomanUserNew.
        param.put("count", count);
        param.put("type", type);
        rqe.setOptions(param);
        return HttpRetrofit.getInstance().apiService
                .onlineUserListInitNew(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> womanUserFirstInfo(){
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .womanUserFirstInfo(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> acceptLoginGift() {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .acceptLoginGift(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> connectOrder(String channelName, String motherId, String type) {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // Keys differ from the parameter names: channelName goes out as id and motherId as
        // fromUserId, so ("c1", "u9", "2") sends {id=c1, fromUserId=u9, type=2}.
        param.put("id", channelName);
        param.put("fromUserId", motherId);
        param.put("type", type);
        rqe.setOptions(param);
        // The API method called is heartbeatMatchSuccess, not one named connectOrder, so a search
        // for the endpoint by this method's name will not find it.
        return HttpRetrofit.getInstance().apiService
                .heartbeatMatchSuccess(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * configName is sent under the key configName. No other field is added.
     */
    @Override
    public Observable<Map<String, String>> querySysConfig(String configName) {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        param.put("configName", configName);
        rqe.setOptions(param);
        return HttpRetrofit.getInstance().apiService
                .querySysConfig(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> userAgeItemStatus(){
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        // Like switchVideoConfig below, it sends no input and emits a map of strings, so any
        // settings it returns come back as string keys and values.
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .userAgeItemStatus(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
    @Override
    public Observable<Map<String, String>> switchVideoConfig(){
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .switchVideoConfig(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineVerBean> userApproveListCase() {
        // Unlike the other methods, the entity here is declared with a raw Map, but it still
        // carries the same empty HashMap.
        BaseReqEntity<Map> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .userApproveListCase(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<AppVersionsBean> appVersions() {
        // appVersions sends no client information of its own; anything else the request carries
        // has to come from BaseReqEntity or the HTTP layer.
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .appVersions(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> potentialImgs() {
        BaseReqEntity<Map<String, String>> rqe = new BaseReqEntity<>();
        rqe.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService
                .potentialImgs(rqe)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ConfigureBean> queryConfigure(String key) {
        // No BaseReqEntity is built and no transformer is applied here; the key goes straight to
        // CombinationRequest, and its Observable is returned unchanged.
        return CombinationRequest.getInstance().queryConfigure(key);
    }
}
