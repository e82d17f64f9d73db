/*
 * Creates the request bodies for the privacy endpoints and applies HttpRetrofit's common
 * transformer to each returned Observable.
 */
package com.calnelio.play.ui.mine.setting.privacy;

import com.calnelio.play.common.bean.UserPrivacyBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class PrivacyModel implements PrivacyContract.Model {
    @Override
    public Observable<UserPrivacyBean> userPrivacyList() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        // The list request takes no parameters, but an empty options map is still attached to the
        // body.
        Map<String,String> map = new HashMap<>();
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userPrivacyList(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userAnonymitySetup(String type, String openStatus) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        // The setting and its new state are sent as the "type" and "openStatus" options.
        map.put("type", type);
        map.put("openStatus", openStatus);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userAnonymitySetup(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
