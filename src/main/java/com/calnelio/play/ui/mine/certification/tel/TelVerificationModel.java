/*
 * Builds request bodies for the phone verification endpoints. Each method puts its arguments into
 * a string map and sets that map as the options of a BaseReqEntity. It then returns the apiService
 * observable, composed with HttpRetrofit's shared transformer.
 */
package com.calnelio.play.ui.mine.certification.tel;

import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class TelVerificationModel implements TelVerificationContract.Model {

    @Override
    public Observable<Object> phoneVerifySmsCase(String phone,String code) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The map keys are the option names carried in the request, so renaming them changes what
        // the endpoint receives.
        map.put("phone", phone);
        map.put("code", code);
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.phoneVerifySmsCase(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }


    @Override
    public Observable<Object> sendVerifySms(String phone, String type) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The type argument travels under the key smsType, not type.
        map.put("smsType", type);
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.sendVerifySms(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
